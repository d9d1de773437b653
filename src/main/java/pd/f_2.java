package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class f_2 implements Converter<ResponseBody, Float> {
    public static final f_2 a = new f_2();

    @Override // nd.Converter
    public final Float convert(ResponseBody body) {
        // Float.valueOf rounds to float precision; unparseable text throws NumberFormatException.
        return Float.valueOf(body.o());
    }
}
