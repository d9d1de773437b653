package com.galtafen.core.monetization.premium

/** Represents an entry in the fix history. */
data class MelreTraEntry(
    val type: String,
    val timestamp: Long,   // When the fix occurred
    val success: Boolean
)
