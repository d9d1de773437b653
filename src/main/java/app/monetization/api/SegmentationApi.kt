package app.monetization.api

import com.galtafen.core.monetization.segmentation.UserProfile
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the segmentation server (base URL BuildConfig.SERVER_URL). Every call
 * returns the Response wrapper, so callers check the status themselves.
 */
interface SegmentationApi {

    /** The profile of one device; table is the app's display name. */
    @GET("profile")
    suspend fun getUserProfile(
        @Query("device_id") deviceId: String,
        @Query("table") table: String,
    ): Response<UserProfile>

    /**
     * Posts one event. The reply comes back as a raw ResponseBody; only the Response status is
     * typed.
     */
    @POST("event")
    suspend fun trackEvent(@Body request: EventRequest): Response<ResponseBody>

    /**
     * Reports a fresh install or an update. Like trackEvent, the reply body stays raw.
     */
    @POST("install")
    suspend fun reportAppInstall(@Body request: InstallRequest): Response<ResponseBody>
}
