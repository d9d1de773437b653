package app.network

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Settings the app adds to every OkHttp client it builds, after the caller's own defaults.
 */
object NetworkConfigurator {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes. OkHttp evicts older entries beyond this.
     */
    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    /** Gives the client a response cache in the app's cache directory. */
    @JvmStatic
    fun configure(builder: OkHttpClient.Builder, context: Context) {
        builder.cache(Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE_BYTES))
    }
}
