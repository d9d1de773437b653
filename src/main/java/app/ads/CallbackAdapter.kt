package app.ads

import android.app.PendingIntent
import android.content.Context
import android.graphics.Typeface
import android.os.RemoteException
import android.util.TypedValue
import android.widget.ImageView
import com.google.android.gms.ads.internal.overlay.zzm
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzbls
import com.google.android.gms.internal.ads.zzcmq
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.TaskCompletionSource
import fonts.AndroidFont
import fonts.Font
import fonts.FontLoadCallback
import fonts.FontLoadingStrategy
import fonts.ResourceFont
import fonts.TypefaceVariation
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.suspendCancellableCoroutine
import locationtasks.SettingsResultCallback
import locationtasks.StatusResultHolder
import metrics.Counter
import resources.FontResources
import routing.Route

class CallbackAdapter : Counter, zzcmq, zzbls, RemoteCall<Any, Any> {
    val kind: Int
    var state: Any? = null

    constructor(state: Any?, kind: Int) { this.kind = kind; this.state = state }
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> this.state = AtomicLong()
            2 -> this.state = LinkedHashSet<Route>()
        }
    }
    constructor(context: Context) { this.kind = 3; this.state = context.applicationContext }

    suspend fun awaitTypeface(font: Font): Typeface {
        if (font is AndroidFont) throw NullPointerException()
        if (font !is ResourceFont) throw IllegalArgumentException("Unknown font type: $font")
        val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
            val callback = FontLoadCallback(continuation, font)
            FontResources.typedValues
            val ctx = state as Context
            if (ctx.isRestricted) {
                callback.notifyFailure(-4)
            } else {
                FontResources.loadFont(ctx, font.resId, TypedValue(), 0, callback, false, false)
            }
        }
        return TypefaceVariation.apply(typeface, font.variationSettings, state as Context)
    }
    fun loadTypeface(m: Font): Typeface? {
        if (m is AndroidFont) throw NullPointerException()
        var typeface: Typeface? = null
        if (m is ResourceFont) {
            val kind = m.loadingStrategy
            val ctx = state as Context
            if (FontLoadingStrategy.matches(kind, 0)) {
                FontResources.typedValues
                if (!ctx.isRestricted) {
                    typeface = FontResources.loadFont(ctx, m.resId, TypedValue(), 0, null, false, false)
                }
                typeface!!
            } else if (FontLoadingStrategy.matches(kind, 1)) {
                typeface = runCatching {
                    FontResources.typedValues
                    (if (ctx.isRestricted) null
                    else FontResources.loadFont(ctx, m.resId, TypedValue(), 0, null, false, false))!!
                }.getOrNull()
            } else if (FontLoadingStrategy.matches(kind, 2)) {
                throw UnsupportedOperationException("Unsupported Async font load path")
            } else {
                throw IllegalArgumentException("Unknown loading type " + FontLoadingStrategy.nameOf(kind))
            }
            typeface = TypefaceVariation.apply(typeface, m.variationSettings, ctx)
        }
        return typeface
    }
    override fun increment() { (state as AtomicLong).getAndAdd(1L) }
    @Synchronized
    fun removeRoute(route: Route) { (state as LinkedHashSet<Route>).remove(route) }
    override fun zza(type: ImageView.ScaleType?) {
        (state as NativeAdView).b?.let { content ->
            try {
                if (type != null) content.zzdC(ObjectWrapper.wrap(type))
            } catch (e: RemoteException) {
                zzo.zzg("Unable to call setMediaViewImageScaleType on delegate", e)
            }
        }
    }
    override fun zza(flag: Boolean, code: Int, text: String?, extra: String?) { (state as zzm).b?.zzI() }
    override fun accept(o: Any, source: TaskCompletionSource<Any>) {
        when (kind) {
            6 -> {
                val client = o as zzg
                val api = zzaj.zzb
                val holder = StatusResultHolder(source)
                Preconditions.checkNotNull(holder, "ResultHolder not provided.")
                val callback = StatusCallback(holder)
                (client.service as zzv).zzk(state as PendingIntent, callback)
            }
            else -> {
                val client = o as zzdz
                val request = state as LocationSettingsRequest?
                Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null")
                (client.service as zzv).zzD(request, SettingsResultCallback(source), null)
            }
        }
    }
}
