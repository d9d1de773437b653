/*
 * Deletes one named file from the app's private files directory. deleteFile returns false for a
 * missing file, and that result is not used. The method is synchronized, so concurrent calls on
 * the same instance run one at a time.
 */
package inapp.messaging;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap instances = new HashMap<>();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void deleteCacheFile() {
        this.context.deleteFile(this.fileName);
    }
}
