package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class g_2 implements Converter<ResponseBody, Integer> {
    public static final g_2 a = new g_2();

    @Override // nd.Converter
    public final Integer convert(ResponseBody body) {
        // Decimal int only: "2147483648" overflows and throws NumberFormatException, as does
        // surrounding whitespace.
        return Integer.valueOf(body.o());
    }
}
