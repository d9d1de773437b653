/*
 * Retrofit converter factory for String and the seven primitive scalar types, in both primitive
 * and boxed form. Requests for any of them use the single text converter a_2.a, while responses
 * pick a parser singleton for each type. Returning null for any other type tells Retrofit this
 * factory declines, so the next registered factory is tried.
 */
package pd;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class k_2 extends Converter.Factory {
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matching is by identity, so only these exact Class objects match; a parameterized or
        // wildcard Type never does.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return a_2.a;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // String responses are returned as read, with no check.
        if (type == String.class) {
            return j_2.a;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return b_2.a;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return c_2.a;
        }
        // Character responses need a body of exactly one char.
        if (type == Character.class || type == Character.TYPE) {
            return d_2.a;
        }
        if (type == Double.class || type == Double.TYPE) {
            return e_2.a;
        }
        if (type == Float.class || type == Float.TYPE) {
            return f_2.a;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return g_2.a;
        }
        if (type == Long.class || type == Long.TYPE) {
            return h_2.a;
        }
        if (type == Short.class || type == Short.TYPE) {
            return i_2.a;
        }
        return null;
    }
}
