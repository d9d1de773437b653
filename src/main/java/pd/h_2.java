package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class h_2 implements Converter<ResponseBody, Long> {
    public static final h_2 a = new h_2();

    @Override // nd.Converter
    public Long convert(ResponseBody body) {
        // Decimal long only; a trailing "L", whitespace or out-of-range text throws
        // NumberFormatException.
        return Long.valueOf(body.o());
    }
}
