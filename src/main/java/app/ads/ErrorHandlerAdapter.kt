package app.ads

import com.google.android.gms.measurement.internal.q_2
import com.google.android.gms.measurement.internal.zzlf
import java.io.IOException

class ErrorHandlerAdapter : q_2 {
    var target: Any? = null

    override fun a(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (target as zzlf).h(name, status, error, body, headers)
    }
}
