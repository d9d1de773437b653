package pd;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class d_2 implements Converter<ResponseBody, Character> {
    public static final d_2 a = new d_2();

    @Override
    public final Character convert(ResponseBody body) {
        try {
            String text = body.string();
            // Only a body of exactly one char converts; empty or longer text raises an
            // IOException, rethrown undeclared through sneakyThrow along with anything body.string()
            // throws.
            if (text.length() == 1) {
                return Character.valueOf(text.charAt(0));
            }
            throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
