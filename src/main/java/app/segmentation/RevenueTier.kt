package app.segmentation

import java.util.Locale

/**
 * Advertising revenue tier of a country, used to label ad requests and impressions. [baseEcpm] is
 * the expected eCPM in US dollars sent as an ad request extra; the figures are rough planning
 * values, not measured ones.
 */
enum class RevenueTier(val baseEcpm: Double) {
    TIER_1_PREMIUM(8.0),
    TIER_2_STANDARD(3.0),
    TIER_3_ECONOMY(1.0);

    companion object {
        /**
         * The sets must stay disjoint. A code in both would get tier 1, because tier 1 is tested
         * first.
         */
        private val TIER_1_COUNTRIES = setOf(
            "US", "CA", "GB", "AU", "NZ", "IE", "DE", "FR", "NL", "BE", "LU", "AT", "CH",
            "SE", "NO", "DK", "FI", "IS", "JP",
        )
        private val TIER_2_COUNTRIES = setOf(
            "ES", "IT", "PT", "GR", "PL", "CZ", "SK", "SI", "HU", "EE", "LV", "LT", "IL",
            "AE", "SA", "QA", "KW", "BH", "KR", "SG", "HK", "TW",
        )

        /**
         * The tier of an ISO country code, matched case-insensitively; unknown codes and values
         * such as "UNKNOWN" fall into the economy tier.
         */
        fun forCountry(country: String): RevenueTier {
            // Trimming and uppercasing with Locale.ROOT make " us" and "Us" both match "US". ROOT
            // avoids locale case rules such as the Turkish dotted I.
            val code = country.trim().uppercase(Locale.ROOT)
            // A code found in neither set falls through to economy. Nothing here throws.
            return when (code) {
                in TIER_1_COUNTRIES -> TIER_1_PREMIUM
                in TIER_2_COUNTRIES -> TIER_2_STANDARD
                else -> TIER_3_ECONOMY
            }
        }
    }
}
