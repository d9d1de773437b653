/*
 * Parses the body as a decimal Integer; 2147483648 or any whitespace throws NumberFormatException.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class g_2 implements Converter<ResponseBody, Integer> {
    public static final g_2 a = new g_2();

    @Override
    public final Integer convert(ResponseBody body) throws IOException {
        return Integer.valueOf(body.string());
    }
}
