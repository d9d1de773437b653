// Stand-in for the analytics SDK's server (the endpoints of com.galtafen.core.analytics.api.GaltafenApi
// that the app calls), which can't be had here: an HTTPS MockWebServer on this machine, with a
// certificate made when it starts, that answers from what it was sent and keeps in memory.
// The same server stands in for the segmentation server (app.monetization.api.SegmentationApi: GET
// profile, POST event, POST install) under the base path of com.galtafen.core.BuildConfig.SERVER_URL.
package analytics.server

import app.monetization.api.EventRequest
import app.monetization.api.InstallRequest
import com.galtafen.core.analytics.api.ApiResponse
import com.galtafen.core.analytics.api.CrossPromoResponse
import com.galtafen.core.analytics.api.EventBatchRequest
import com.galtafen.core.analytics.api.EventBatchResponse
import com.galtafen.core.analytics.api.EventItem
import com.galtafen.core.analytics.api.ExperimentInfo
import com.galtafen.core.analytics.api.ExperimentsResponse
import com.galtafen.core.analytics.api.FcmTokenRequest
import com.galtafen.core.analytics.api.FlagValue
import com.galtafen.core.analytics.api.FlagsResponse
import com.galtafen.core.analytics.api.ProfileResponse
import com.galtafen.core.analytics.api.RegisterRequest
import com.galtafen.core.analytics.api.RegisterResponse
import com.galtafen.core.analytics.api.RevenueBatchRequest
import com.galtafen.core.analytics.api.RevenueBatchResponse
import com.galtafen.core.analytics.api.RevenueRequest
import com.galtafen.core.analytics.api.SegmentResponse
import com.galtafen.core.analytics.api.UpdateProfileRequest
import com.galtafen.core.analytics.api.UserProfile
import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserSegment
import com.galtafen.core.monetization.segmentation.UserProfile as SegmentationProfile
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class AnalyticsServer : Dispatcher() {
    private val gson = Gson()
    private val server = MockWebServer().also { it.dispatcher = this }
    private val sdkKeys = ConcurrentHashMap<String, String>()
    private val devices = ConcurrentHashMap<String, RegisterRequest>()
    private val deviceIds = ConcurrentHashMap<String, Int>()
    private val updates = ConcurrentHashMap<String, MutableList<UpdateProfileRequest>>()
    private val installedOn = ConcurrentHashMap<String, LocalDate>()
    private val lastSeen = ConcurrentHashMap<String, LocalDate>()

    val events = CopyOnWriteArrayList<EventItem>()
    val revenue = CopyOnWriteArrayList<RevenueRequest>()
    val fcmTokens = ConcurrentHashMap<String, String>()

    /** What flags and experiments answer: nothing unless a caller sets some. */
    val flags = ConcurrentHashMap<String, FlagValue>()
    val experiments = CopyOnWriteArrayList<ExperimentInfo>()

    /** The segmentation server's install reports and events. */
    val installs = CopyOnWriteArrayList<InstallRequest>()
    val segmentationEvents = CopyOnWriteArrayList<EventRequest>()

    /** What the segmentation profile answers as segment and variant: the classes' fallbacks unless a caller sets others. */
    var segment = UserSegment.UNKNOWN
    var variant = ABTestVariant.CONTROL

    /** Requests received, by path. */
    val counts = ConcurrentHashMap<String, Int>()

    /**
     * Starts serving HTTPS with a certificate made now, which this JVM (the device) then trusts
     * besides the authorities it trusted before; returns the base URL.
     */
    fun start(): String {
        val host = InetAddress.getByName("localhost").canonicalHostName
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName(host).build()
        trust(certificate)
        val tls = LazySslSocketFactory {
            HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory()
        }
        server.useHttps(tls, false)
        server.start()
        return server.url("/").toString()
    }

    /** The segmentation server's base URL on this server, once started. */
    val segmentationUrl get() = server.url("/$SEGMENTATION/").toString()

    private fun trust(certificate: HeldCertificate) {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
        (platform.trustManagers.single() as X509TrustManager).acceptedIssuers
            .forEachIndexed { i, ca -> store.setCertificateEntry("ca$i", ca) }
        store.setCertificateEntry("analytics-server", certificate.certificate)
        val file = File.createTempFile("analytics-server", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.removePrefix("/")
        counts.merge(path, 1, Int::plus)
        val androidId = request.requestUrl!!.queryParameter("android_id")
        val reply: Any? = try {
            when ("${request.method} $path") {
                "POST sdk/auto-register" -> read<Map<String, String>>(request, "package_name").let {
                    val key = sdkKeys.computeIfAbsent(it.getValue("package_name")) { "key-${sdkKeys.size + 1}" }
                    mapOf("sdk_key" to key)
                }
                "POST sdk/register" -> read<RegisterRequest>(request, "android_id").let {
                    devices[it.android_id] = it
                    val id = synchronized(deviceIds) { deviceIds.getOrPut(it.android_id) { deviceIds.size + 1 } }
                    RegisterResponse(true, id, it.install_type)
                }
                "POST sdk/events" -> read<EventBatchRequest>(request, "android_id", "events").events.let {
                    events += it
                    EventBatchResponse(true, it.size)
                }
                "POST sdk/revenue/batch" -> read<RevenueBatchRequest>(request, "events").events.let {
                    revenue += it
                    RevenueBatchResponse(true, it.size, it.sumOf { event -> event.revenue })
                }
                "POST sdk/update-profile" -> read<UpdateProfileRequest>(request, "android_id", "action").let {
                    updates.getOrPut(it.android_id) { CopyOnWriteArrayList() } += it
                    SegmentResponse(true, profile(it.android_id).segment)
                }
                "POST sdk/fcm-token" -> read<FcmTokenRequest>(request, "android_id", "fcm_token").let {
                    fcmTokens[it.android_id] = it.fcm_token
                    ApiResponse(true)
                }
                "GET sdk/profile" -> androidId?.let { ProfileResponse(true, profile(it)) }
                "GET sdk/segment" -> androidId?.let { SegmentResponse(true, profile(it).segment) }
                "GET sdk/flags" -> androidId?.let { FlagsResponse(HashMap(flags)) }
                "GET sdk/experiments" -> androidId?.let { ExperimentsResponse(experiments.toList()) }
                "GET sdk/crosspromo/ad" -> androidId?.let { CrossPromoResponse(null, "No campaign") }
                "POST $SEGMENTATION/install" -> read<InstallRequest>(request, "deviceId", "appVersion", "installType", "packageName").let {
                    installs += it
                    installedOn.putIfAbsent(it.deviceId, LocalDate.now())
                    lastSeen[it.deviceId] = LocalDate.now()
                    ApiResponse(true)
                }
                "POST $SEGMENTATION/event" -> read<EventRequest>(request, "deviceId", "eventType", "packageName").let {
                    segmentationEvents += it
                    lastSeen[it.deviceId] = LocalDate.now()
                    ApiResponse(true)
                }
                "GET $SEGMENTATION/profile" -> request.requestUrl!!.takeIf { it.queryParameter("table") != null }
                    ?.queryParameter("device_id")
                    ?.let { segmentationProfile(it) ?: return answer(404, ApiResponse(error = "Unknown device")) }
                else -> return answer(404, ApiResponse(error = "Unknown path: $path"))
            }
        } catch (e: RuntimeException) {
            null
        }
        return if (reply == null) answer(400, ApiResponse(error = "Malformed request")) else answer(200, reply)
    }

    /** The profile as the kept registration and updates make it (country, purchases). */
    private fun profile(androidId: String): UserProfile {
        val kept = updates[androidId].orEmpty()
        val device = devices[androidId]
        return UserProfile(
            deviceId = deviceIds[androidId] ?: 0,
            country = kept.lastOrNull { it.action == "update_country" }?.detail
                ?: device?.country ?: "UNKNOWN",
            purchaseHistory = kept.filter { it.action == "purchase_made" }.mapNotNull { it.detail },
            brand = device?.brand,
            appVer = device?.app_ver,
        )
    }

    /**
     * The segmentation profile of a device that reported its install, from what it kept: install date
     * and version, last seen, ads watched, purchases, the last country sent; null for another device.
     */
    fun segmentationProfile(deviceId: String): SegmentationProfile? {
        val installed = installedOn[deviceId] ?: return null
        val sent = segmentationEvents.filter { it.deviceId == deviceId }
        return SegmentationProfile(
            deviceId = deviceId,
            country = sent.lastOrNull { it.eventType == "update_country" }?.countryName ?: "UNKNOWN",
            installDate = installed.toString(),
            lastSeen = lastSeen.getValue(deviceId).toString(),
            totalAdWatches = sent.count { it.eventType == "ad_watched" },
            purchaseHistory = sent.filter { it.eventType == "purchase_made" }.mapNotNull { it.purchaseId },
            abTestVariant = variant,
            segment = segment,
            featureUnlocks = emptyList(),
            isLegacyUser = false,
            daysSinceFirstInstall = ChronoUnit.DAYS.between(installed, LocalDate.now()).toInt(),
            appVersion = installs.last { it.deviceId == deviceId }.appVersion,
        )
    }

    /** The body as [T]; a body that is no JSON object, or lacks a [required] field, throws. */
    private inline fun <reified T> read(request: RecordedRequest, vararg required: String): T {
        val json = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        require(required.all { json.has(it) && !json[it].isJsonNull }) { "missing field" }
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    private fun answer(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(body))

    private companion object {
        const val PASSWORD = "analytics-server"
        const val SEGMENTATION = "appinstallsdevelop/api/v3"
    }
}

/**
 * Makes the server's TLS at the first connection: a runner that starts the stand-in before the
 * device is set up (Robolectric installs its TLS provider then) still serves with the device's one.
 */
private class LazySslSocketFactory(make: () -> SSLSocketFactory) : SSLSocketFactory() {
    private val real by lazy(make)
    override fun getDefaultCipherSuites(): Array<String> = real.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = real.supportedCipherSuites
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        real.createSocket(s, host, port, autoClose)
    override fun createSocket(host: String, port: Int): Socket = real.createSocket(host, port)
    override fun createSocket(host: String, port: Int, local: InetAddress, localPort: Int): Socket =
        real.createSocket(host, port, local, localPort)
    override fun createSocket(host: InetAddress, port: Int): Socket = real.createSocket(host, port)
    override fun createSocket(host: InetAddress, port: Int, local: InetAddress, localPort: Int): Socket =
        real.createSocket(host, port, local, localPort)
}
