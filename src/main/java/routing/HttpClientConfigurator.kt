package routing

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/** Sets up the HTTP client of the backend API for this app: its responses are cached on disk. */
object HttpClientConfigurator {
    fun configure(builder: OkHttpClient.Builder, context: Context) {
        // 10 MiB under the app's cache folder.
        builder.cache(Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024))
    }
}
