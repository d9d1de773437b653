/*
 * Parses the body with Double.valueOf, which trims surrounding whitespace and accepts NaN and
 * Infinity; other text throws NumberFormatException.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class e_2 implements Converter<ResponseBody, Double> {
    public static final e_2 a = new e_2();

    @Override
    public Double convert(ResponseBody body) throws IOException {
        return Double.valueOf(body.string());
    }
}
