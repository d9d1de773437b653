/*
 * Declares a Retrofit GET on the base URL itself that returns the full app list, plus a fixed int
 * array held under ResourceIds.
 */
package app.list.repo

import com.galtafen.core.dravozo.model.AppsInfoList
import retrofit2.http.GET

interface AppListSource {
    @GET(".")
    suspend fun fetchAllApps(): AppsInfoList

    object ResourceIds {
        @JvmField
        val ids = intArrayOf(2131689476, 2131689479, 2131689485, 2131689475, 2131689489, 2131689473, 2131689478, 2131689484, 2131689486, 2131689482, 2131689488, 2131689474, 2131689472, 2131689477)
    }
}
