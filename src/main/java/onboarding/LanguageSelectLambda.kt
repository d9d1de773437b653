package onboarding

import com.inmobi.media.tf
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity

/**
 * Language selection + error handling lambda.
 * Either:
 *  kind 0 — `(String) -> Unit` called when a language is chosen
 *  any other kind — hands a Throwable to the InMobi handler
 */
internal class LanguageSelectLambda(private val self: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kind 0 returns Unit; the other kind returns whatever the handler returns.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val code = arg as String
            with(self as OnboardingActivity) {
                // Choosing a language by hand turns auto-detect off, so a later detected locale
                // does not replace the user's choice.
                selectedLanguage = code
                autoDetectEnabled = false
                localeManager.language = code
            }
            Unit
        }
        else -> tf.a(self as tf, arg as Throwable)
    }
}
