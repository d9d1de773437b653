package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class e_2 implements Converter<ResponseBody, Double> {
    public static final e_2 a = new e_2();

    @Override // nd.Converter
    public Double convert(ResponseBody body) {
        // Double.valueOf accepts surrounding whitespace and forms like "NaN" or "1e3"; other text
        // throws NumberFormatException.
        return Double.valueOf(body.o());
    }
}
