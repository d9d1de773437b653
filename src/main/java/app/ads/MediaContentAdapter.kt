package app.ads

import android.app.PendingIntent
import android.os.RemoteException
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.internal.client.zzfb
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzblq
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzg
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.tasks.TaskCompletionSource
import locationtasks.StatusResultHolder

class MediaContentAdapter(var nativeAdView: Any?) : zzblq, RemoteCall<Any, Any> {
    constructor() : this(null)

    override fun zza(content: MediaContent?) {
        val unwrappedContent = (nativeAdView as NativeAdView).b
        if (unwrappedContent != null) {
            try {
                if (content is zzfb) {
                    unwrappedContent.zzdE(content.zzc())
                } else if (content == null) {
                    unwrappedContent.zzdE(null)
                } else {
                    zzo.zzd("Use MediaContent provided by NativeAd.getMediaContent")
                }
            } catch (e: RemoteException) {
                zzo.zzg("Unable to call setMediaContent on delegate", e)
            }
        }
    }
    override fun accept(o: Any, source: TaskCompletionSource<Any>) {
        val client = o as zzg
        val api = zzaj.zzb
        val holder = StatusResultHolder(source)
        val pendingIntent = nativeAdView as PendingIntent?
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.")
        Preconditions.checkNotNull(holder, "ResultHolder not provided.")
        val callback = StatusCallback(holder)
        (client.service as zzv).zzn(pendingIntent, callback)
    }
}
