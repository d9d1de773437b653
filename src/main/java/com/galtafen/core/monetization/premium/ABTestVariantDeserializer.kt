package com.galtafen.core.monetization.premium

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galtafen.core.monetization.segmentation.ABTestVariant
import java.lang.reflect.Type
import java.util.Locale

/**
 * --- Custom Deserializer for ABTestVariant ---
 * Parses the variant case-insensitively, so a lowercase string from the server
 * still maps to the right variant.
 */
class ABTestVariantDeserializer : JsonDeserializer<ABTestVariant> {
    /**
     * Never throws for unknown input: any value that is not one of the two named variants,
     * including null, becomes CONTROL.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ABTestVariant {
        // Make the string comparison case-insensitive
        val variantString = json?.asString?.uppercase(Locale.ROOT)

        // Locale.ROOT keeps uppercasing independent of device language; a Turkish locale would
        // otherwise turn "i" into a dotted capital and miss the match.
        return when (variantString) {
            "UNIFORM_UNLOCK" -> ABTestVariant.UNIFORM_UNLOCK
            "PROGRESSIVE_UNLOCK" -> ABTestVariant.PROGRESSIVE_UNLOCK
            // Default to CONTROL for any other value or null.
            else -> ABTestVariant.CONTROL
        }
    }
}
