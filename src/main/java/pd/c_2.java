package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class c_2 implements Converter<ResponseBody, Byte> {
    public static final c_2 a = new c_2();

    @Override // nd.Converter
    public final Byte convert(ResponseBody body) {
        // Byte.valueOf parses decimal in -128..127; "200" or non-numeric text throws
        // NumberFormatException.
        return Byte.valueOf(body.o());
    }
}
