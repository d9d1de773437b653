/*
 * Parses the body as a decimal Byte; text outside -128 to 127 or with spaces throws
 * NumberFormatException.
 */
package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class c_2 implements Converter<ResponseBody, Byte> {
    public static final c_2 a = new c_2();

    @Override
    public final Byte convert(ResponseBody body) throws IOException {
        return Byte.valueOf(body.string());
    }
}
