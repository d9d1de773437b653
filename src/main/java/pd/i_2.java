package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class i_2 implements Converter<ResponseBody, Short> {
    public static final i_2 a = new i_2();

    @Override // nd.Converter
    public final Short convert(ResponseBody body) {
        // Short.valueOf accepts -32768..32767 only; "40000" throws NumberFormatException.
        return Short.valueOf(body.o());
    }
}
