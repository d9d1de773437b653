/*
 * Request converter that writes any value as a text/plain UTF-8 body holding its String.valueOf
 * text.
 */
package pd;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class a_2<T> implements Converter<T, RequestBody> {
    public static final a_2<Object> a = new a_2<>();
    public static final MediaType b;

    static {
        b = MediaType.get("text/plain; charset=UTF-8");
    }

    @Override
    public final RequestBody convert(T obj) {
        // A null value becomes the four-letter text null.
        return RequestBody.create(b, String.valueOf(obj));
    }
}
