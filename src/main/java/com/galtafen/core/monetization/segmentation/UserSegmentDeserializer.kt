package com.galtafen.core.monetization.segmentation

import app.segmentation.UserSegmentMapper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson deserializer for UserSegment enum that normalizes segment strings
 * (lower-cased, underscores and spaces removed) to match client-side enum values.
 * Falls back to UNKNOWN if no mapping found.
 */
class UserSegmentDeserializer(
    private val segmentMapper: UserSegmentMapper
) : JsonDeserializer<UserSegment> {

    /**
     * This matches the same spellings as the premium deserializer, only lower-cased; both tables
     * must change together.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserSegment {
        // A null element becomes UNKNOWN; a JSON null element makes asString throw.
        val segmentString = json?.asString ?: "UNKNOWN"
        val normalizedSegment = segmentString.lowercase().replace("_", "").replace(" ", "")
        
        // Only fixed strings map; "inactive" counts as churned and "paid" as paying.
        return when (normalizedSegment) {
            // Handle segment variations in their normalized forms
            "new", "newuser" -> UserSegment.NEW_USER
            "casual", "casualuser" -> UserSegment.CASUAL_USER
            "active", "activeuser" -> UserSegment.ACTIVE_USER
            "power", "poweruser" -> UserSegment.POWER_USER
            "trial", "premiumtrial" -> UserSegment.PREMIUM_TRIAL
            "premium", "subscriber", "premiumsubscriber" -> UserSegment.PREMIUM_SUBSCRIBER
            "ads", "adwatcher" -> UserSegment.AD_WATCHER
            "explorer", "featureexplorer" -> UserSegment.FEATURE_EXPLORER
            "buyer", "potentialbuyer" -> UserSegment.POTENTIAL_BUYER
            "paying", "payinguser", "paid" -> UserSegment.PAYING_USER
            "churned", "churneduser", "inactive" -> UserSegment.CHURNED_USER
            
            else -> UserSegment.UNKNOWN
        }
    }
}
