package app.country

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The user's country as an ISO 3166 code, e.g. "DE", without any network lookup: the SIM's
 * country, then the mobile network's, then the device locale's. "UNKNOWN" when none is known.
 */
object CountryDetector {
    @JvmStatic
    fun detect(context: Context): String {
        // Null when the service is missing or is not a TelephonyManager; both telephony lookups
        // then yield null.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A lookup that throws counts as null. The first value of exactly two letters wins, so an
        // empty SIM code falls through to the next source.
        val code = listOf(
            runCatching { telephony?.simCountryIso }.getOrNull(),
            runCatching { telephony?.networkCountryIso }.getOrNull(),
            Locale.getDefault().country,
        ).firstOrNull { it != null && it.length == 2 }
        // Telephony codes are lowercase, e.g. "de"; Locale.ROOT makes the uppercasing independent
        // of the device locale.
        return code?.uppercase(Locale.ROOT) ?: "UNKNOWN"
    }
}
