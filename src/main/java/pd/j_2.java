package pd;

import Vc.ResponseBody;

import nd.Converter;

public final class j_2 implements Converter<ResponseBody, String> {
    public static final j_2 a = new j_2();

    @Override // nd.Converter
    public final String convert(ResponseBody body) {
        // Returns the result of body.o() unchanged, with no length or content check.
        return body.o();
    }
}
