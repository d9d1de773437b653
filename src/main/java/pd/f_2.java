/*
 * Parses the body with Float.valueOf; whitespace is trimmed, and values too large, such as 1e39,
 * become Infinity.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class f_2 implements Converter<ResponseBody, Float> {
    public static final f_2 a = new f_2();

    @Override
    public final Float convert(ResponseBody body) throws IOException {
        return Float.valueOf(body.string());
    }
}
