/*
 * Redeems a typed promo code against a fixed in-memory table, reporting progress through a
 * StateFlow and logging an analytics event for each outcome. redeemPromoCode sets Loading and then
 * checks in order that the code is known, not already used on this install, not past expiry and
 * within its use limit; the first failed check sets an Error and returns false. On success it
 * grants premium for the configured duration, records the code's SHA-256 hash in SharedPreferences
 * and sets Success. An exception thrown in that last stage becomes an Error and a false result.
 */
package billing2

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import app.analytics.AdEventTracker
import app.di.AppContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import premium.PremiumManager
import java.util.concurrent.TimeUnit

class PromoCodeManager(
    context: AppContext,
    private val premiumManager: PremiumManager,
    private val analyticsHelper: AdEventTracker,
) {
    /**
     * The "used_codes" string set in this file keeps the hashes of redeemed codes, so a code stays
     * spent after a restart.
     */
    private val prefs = context.getSharedPreferences("promo_codes", Context.MODE_PRIVATE)

    private val _state = MutableStateFlow<PromoState>(PromoState.IdleState)
    val state = _state.asStateFlow()

    suspend fun redeemPromoCode(code: String): Boolean {
        _state.value = PromoState.LoadingState

        // For example, "  abc1 " becomes "ABC1", so matching ignores case and surrounding spaces;
        // keys in promoCodes must therefore be upper-case.
        val normalizedCode = code.trim().uppercase()
        Log.d(TAG, "Attempting to redeem code: $normalizedCode")

        val config = promoCodes[normalizedCode] ?: run {
            _state.value = PromoState.Error("Invalid promo code")
            analyticsHelper.logEvent("promo_code_invalid", mapOf("code" to normalizedCode))
            return false
        }

        // Falls back to an empty set when the preference is missing or getStringSet returns null.
        val usedCodes = prefs.getStringSet("used_codes", emptySet()) ?: emptySet()
        // Only this hex hash is stored, and the same value is used for the check below and for the
        // later write, so both must hash the same normalized text.
        val hashedCode = sha256Of(normalizedCode)

        if (hashedCode in usedCodes) {
            _state.value = PromoState.Error("Code already used")
            analyticsHelper.logEvent("promo_code_already_used", mapOf("code" to normalizedCode))
            return false
        }

        // Compared against epoch milliseconds; an expiry of Long.MAX_VALUE can never be passed.
        if (System.currentTimeMillis() > config.expiryTimestamp) {
            _state.value = PromoState.Error("Code has expired")
            analyticsHelper.logEvent("promo_code_expired", mapOf("code" to normalizedCode))
            return false
        }

        // A non-positive maxUses, such as -1, skips the limit check entirely.
        if (config.maxUses > 0) {
            val remaining = config.maxUses - 0
            if (remaining <= 0) {
                _state.value = PromoState.Error("Code limit reached")
                analyticsHelper.logEvent("promo_code_limit_reached", mapOf("code" to normalizedCode))
                return false
            }
        }

        return try {
            // Premium is granted before the code is recorded, so if grantPremium throws, the code
            // is not marked used.
            premiumManager.grantPremium(config.duration)

            prefs.edit {
                // Reads the stored set again and copies it into a new set before adding, instead
                // of changing the set that getStringSet returned.
                putStringSet("used_codes", (prefs.getStringSet("used_codes", emptySet()) ?: emptySet()).toMutableSet().apply {
                    add(hashedCode)
                })
            }

            _state.value = PromoState.Success(config.duration, config.description)
            // duration_hours is computed by integer division, so 7 days (604,800,000 ms) is logged
            // as 168.
            analyticsHelper.logEvent(
                "promo_code_redeemed",
                mapOf(
                    "code" to normalizedCode,
                    "duration_hours" to (config.duration / (1000 * 60 * 60)),
                ),
            )

            Log.d(TAG, "✓ Code redeemed successfully")
            true
        } catch (e: Exception) {
            _state.value = PromoState.Error("Failed to apply code")
            Log.e(TAG, "Failed to redeem code", e)
            false
        }
    }

    /**
     * duration is in milliseconds and is passed straight to grantPremium; expiryTimestamp is in
     * epoch milliseconds.
     */
    data class PromoCodeConfig(
        val duration: Long,
        val maxUses: Int,
        val expiryTimestamp: Long,
        val description: String,
    )

    sealed class PromoState {
        object IdleState : PromoState()
        object LoadingState : PromoState()
        data class Success(val duration: Long, val description: String) : PromoState()
        data class Error(val message: String) : PromoState()
    }

    companion object {
        private val promoCodes = mapOf(
            "WELCOME2024" to PromoCodeConfig(
                duration = TimeUnit.DAYS.toMillis(7),
                maxUses = 1000,
                expiryTimestamp = 1735689600000L,
                description = "Welcome bonus - 7 days premium",
            ),
            "NEWUSER50" to PromoCodeConfig(
                duration = TimeUnit.DAYS.toMillis(1),
                maxUses = -1,
                expiryTimestamp = Long.MAX_VALUE,
                description = "New user - 24h premium",
            ),
            "BETA100" to PromoCodeConfig(
                duration = TimeUnit.DAYS.toMillis(28),
                maxUses = 100,
                expiryTimestamp = 1735689600000L,
                description = "Beta tester reward",
            ),
        )

        /**
         * Produces lowercase hex with two characters per byte, which gives 64 characters for
         * SHA-256.
         */
        fun sha256Of(input: String): String {
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            return digest.digest(input.toByteArray())
                .joinToString("") { byte ->
                    val hex = Integer.toHexString(byte.toInt() and 0xFF)
                    // Pads single-digit values, so 0x0a gives "0a" and every byte stays two
                    // characters wide.
                    if (hex.length == 1) "0$hex" else hex
                }
        }
    }
}

private const val TAG = "PromoCodeManager"
