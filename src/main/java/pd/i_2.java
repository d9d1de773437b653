/*
 * Parses the body as a decimal Short; values outside -32768 to 32767 throw NumberFormatException.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class i_2 implements Converter<ResponseBody, Short> {
    public static final i_2 a = new i_2();

    @Override
    public final Short convert(ResponseBody body) throws IOException {
        return Short.valueOf(body.string());
    }
}
