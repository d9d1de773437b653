package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class j_2 implements Converter<ResponseBody, String> {
    public static final j_2 a = new j_2();

    @Override
    public final String convert(ResponseBody body) throws IOException {
        // Returns the result of body.string() unchanged, with no length or content check.
        return body.string();
    }
}
