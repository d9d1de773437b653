/*
 * Parses the whole body with Boolean.valueOf: only true in any letter case gives true, so a
 * trailing newline gives false.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class b_2 implements Converter<ResponseBody, Boolean> {
    public static final b_2 a = new b_2();

    @Override
    public Boolean convert(ResponseBody body) throws IOException {
        return Boolean.valueOf(body.string());
    }
}
