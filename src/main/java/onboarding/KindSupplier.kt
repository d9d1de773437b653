/*
 * Returns the result of w6_2.f() for kind 1, the default FirebaseRemoteConfig instance for kind 2,
 * and Unit for every other kind.
 */
package onboarding

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.inmobi.media.w6_2

class KindSupplier(val kind: Int) : kotlin.jvm.functions.Function0<Any> {
	override fun invoke(): Any {
		return when (kind) {
			0 -> Unit
			1 -> w6_2.f()
			2 -> {
				val v = FirebaseRemoteConfig.getInstance()
				v
			}
			3 -> Unit
			else -> {
				Unit
			}
		}
	}
}
