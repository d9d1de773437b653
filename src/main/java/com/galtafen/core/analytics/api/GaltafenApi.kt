/*
 * Declares the Retrofit service for the SDK backend as suspend functions. The GET calls identify
 * the device with an android_id query parameter, and the POST calls send a request object as the
 * body. Every call returns Response<T>, so callers check the status code and body themselves: a
 * non-2xx reply comes back as a value rather than an exception.
 */
package com.galtafen.core.analytics.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GaltafenApi {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it.
     */
    @GET("sdk/segment")
    suspend fun getSegment(@Query("android_id") androidId: String): Response<SegmentResponse>

    @GET("sdk/flags")
    suspend fun getFlags(@Query("android_id") androidId: String): Response<FlagsResponse>

    @GET("sdk/experiments")
    suspend fun getExperiments(@Query("android_id") androidId: String): Response<ExperimentsResponse>

    @POST("sdk/events")
    suspend fun sendEvents(@Body body: EventBatchRequest): Response<EventBatchResponse>

    @POST("sdk/revenue")
    suspend fun trackRevenue(@Body body: RevenueRequest): Response<ApiResponse>

    /**
     * Batch counterpart of trackRevenue: one request carries several revenue entries and gets a
     * batch-specific reply.
     */
    @POST("sdk/revenue/batch")
    suspend fun trackRevenueBatch(@Body  body: RevenueBatchRequest): Response<RevenueBatchResponse>

    @POST("sdk/register")
    suspend fun register(@Body  device: RegisterRequest): Response<RegisterResponse>

    /**
     * Request and reply are untyped maps, so callers must pick out keys and cast the values
     * themselves.
     */
    @POST("sdk/auto-register")
    suspend fun autoRegister(@Body  body: Map<String, String>): Response<Map<String, Any>>

    @GET("sdk/profile")
    suspend fun getProfile(@Query("android_id") androidId: String): Response<ProfileResponse>

    /**
     * The reply reuses SegmentResponse, so an update can be handled like a segment fetch.
     */
    @POST("sdk/update-profile")
    suspend fun updateProfile(@Body body: UpdateProfileRequest): Response<SegmentResponse>

    @POST("sdk/fcm-token")
    suspend fun updateFcmToken(@Body body: FcmTokenRequest): Response<ApiResponse>

    // ── Cross-Promo endpoints ───────────────────────────────────────────────

    /** Fetch a cross-promo ad for this device. */
    @GET("sdk/crosspromo/ad")
    suspend fun getCrossPromoAd(
        @Query("android_id")  androidId: String,
        @Query("device_id")   deviceId: Int? = null,
    ): Response<CrossPromoResponse>

    /** Record a cross-promo event. */
    @POST("sdk/crosspromo/event")
    suspend fun recordCrossPromoEvent(@Body body: CrossPromoEventRequest): Response<ApiResponse>

    /** Legacy event endpoint. */
    @POST("sdk/legacy/event")
    suspend fun legacyEvent(@Body body: LegacyEventRequest): Response<ApiResponse>
}
