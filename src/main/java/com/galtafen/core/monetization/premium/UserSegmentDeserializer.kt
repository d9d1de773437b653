package com.galtafen.core.monetization.premium

import app.monetization.SegmentMapper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galtafen.core.monetization.segmentation.UserSegment
import java.lang.reflect.Type

/**
 * Gson deserializer that handles case and format variations in segment strings.
 * Maps the accepted spellings to the UserSegment enum, falling back to UNKNOWN.
 */
class UserSegmentDeserializer(
    private val segmentMapper: SegmentMapper
) : JsonDeserializer<UserSegment> {
    /**
     * segmentMapper is not used here; every mapping comes from the fixed table below.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserSegment {
        // A null element falls through to UNKNOWN; a JSON null or non-primitive element makes
        // asString throw instead.
        val segmentString = json?.asString ?: "UNKNOWN"
        // Upper-case and strip underscores and spaces, so "new_user" and "New User" both become "NEWUSER"
        val normalized = segmentString.uppercase().replace("_", "").replace(" ", "")
        
        // Each segment accepts its short name and its full name, so "power_user", "POWER" and
        // "Power User" all give POWER_USER.
        return when (normalized) {
            "NEW", "NEWUSER" -> UserSegment.NEW_USER
            "CASUAL", "CASUALUSER" -> UserSegment.CASUAL_USER
            "ACTIVE", "ACTIVEUSER" -> UserSegment.ACTIVE_USER
            "POWER", "POWERUSER" -> UserSegment.POWER_USER
            "TRIAL", "PREMIUMTRIAL" -> UserSegment.PREMIUM_TRIAL
            "PREMIUM", "SUBSCRIBER", "PREMIUMSUBSCRIBER" -> UserSegment.PREMIUM_SUBSCRIBER
            "ADS", "ADWATCHER" -> UserSegment.AD_WATCHER
            "EXPLORER", "FEATUREEXPLORER" -> UserSegment.FEATURE_EXPLORER
            "BUYER", "POTENTIALBUYER" -> UserSegment.POTENTIAL_BUYER
            "PAYING", "PAYINGUSER", "PAID" -> UserSegment.PAYING_USER
            "CHURNED", "CHURNEDUSER", "INACTIVE" -> UserSegment.CHURNED_USER
            else -> UserSegment.UNKNOWN
        }
    }
}
