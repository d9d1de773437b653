package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class b_2 implements Converter<ResponseBody, Boolean> {
    public static final b_2 a = new b_2();

    @Override // nd.Converter
    public Boolean convert(ResponseBody body) {
        // Boolean.valueOf yields true only for "true" ignoring case; anything else gives false.
        return Boolean.valueOf(body.o());
    }
}
