/*
 * Parses the body as a decimal Long with an optional sign; whitespace or out-of-range text throws
 * NumberFormatException.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class h_2 implements Converter<ResponseBody, Long> {
    public static final h_2 a = new h_2();

    @Override
    public Long convert(ResponseBody body) throws IOException {
        return Long.valueOf(body.string());
    }
}
