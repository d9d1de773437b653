/*
 * Turns a JSON string into an ABTestVariant by upper-casing it and matching exact enum names.
 */
package com.galtafen.core.monetization.segmentation

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson deserializer that matches variant strings regardless of case, falling back to CONTROL.
 */
class ABTestVariantDeserializer : JsonDeserializer<ABTestVariant> {
    
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ABTestVariant {
        // Only a Kotlin null element falls back to the CONTROL string here.
        val variantString = json?.asString ?: "CONTROL"
        
        // Upper-casing lets "progressive_unlock" match, but "Progressive Unlock" with a space
        // still ends as CONTROL.
        return when (variantString.uppercase()) {
            "UNIFORM_UNLOCK" -> ABTestVariant.UNIFORM_UNLOCK
            "PROGRESSIVE_UNLOCK" -> ABTestVariant.PROGRESSIVE_UNLOCK
            else -> ABTestVariant.CONTROL
        }
    }
}
