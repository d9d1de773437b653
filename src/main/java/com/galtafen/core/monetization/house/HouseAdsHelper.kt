/*
 * Builds one details query, then tries the market scheme first and falls back to the web listing
 * with the same query when no app handles it.
 */
package com.galtafen.core.monetization.house

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the promoted app's store listing, in the Play Store app when present, else in a browser.
 */
object HouseAdsHelper {
    fun openPlayStore(context: Context, packageName: String, referrer: String? = null) {
        // Example: package a.b with referrer "x y" gives id=a.b&referrer=x%20y, while a null
        // referrer adds nothing.
        val query = "id=$packageName" + (referrer?.let { "&referrer=" + Uri.encode(it) } ?: "")
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?$query"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
