package app.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import F4.Options;

import java.io.File;
import java.io.InputStream;

/**
 * Converts {@link String}s that hold file paths or uri strings to {@link Uri}s and loads data
 * for them using a wrapped {@link Loader} for {@link Uri}s.
 *
 * @param <Data> The type of data (ex: {@link InputStream}) the wrapped loader loads for the uri
 *               representing the string.
 */
public final class PathLoader<Data> implements Loader<String, Data> {

    public final Loader<Uri, Data> uriLoader;

    /**
     * @param uriLoader The wrapped loader.
     */
    public PathLoader(Loader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Accepts every string; empty or unusable strings are rejected later, when buildLoadData
        // returns null.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                        @NonNull Options options) {
        Uri uri;
        // Empty input gives no uri, so no load data is built.
        if (TextUtils.isEmpty(model)) {
            uri = null;
        } else if (model.charAt(0) == '/') {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            // Strings without a scheme are treated as file paths.
            if (uri.getScheme() == null) {
                // Builds the file uri from the original string, not from the parsed uri.
                uri = Uri.fromFile(new File(model));
            }
        }
        // Returns null when there is no uri or the wrapped loader does not handle it.
        return uri != null && uriLoader.handles(uri)
                ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static final class StreamFactory implements LoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public Loader<String, InputStream> build(@NonNull Registry registry) {
            // Wraps whatever loader the registry holds for Uri to InputStream.
            return new PathLoader<>(registry.getLoader(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Strings.
     */
    public static final class AssetFileDescriptorFactory
            implements LoaderFactory<String, AssetFileDescriptor> {

        @Override
        public Loader<String, AssetFileDescriptor> build(@NonNull Registry registry) {
            return new PathLoader<>(registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Strings.
     */
    public static final class ParcelFileDescriptorFactory
            implements LoaderFactory<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public Loader<String, ParcelFileDescriptor> build(
                @NonNull Registry registry) {
            return new PathLoader<>(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
