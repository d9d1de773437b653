package app.feature

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import ads.hybrid.HybridAdStrategy
import app.update.findActivity

/**
 * The home banner under the headset animation: opens the system's live (dynamic) wallpaper
 * chooser, after the ad strategy's feature-entry gate. A device without a chooser only logs.
 */
fun openDynamicWallpaper(context: Context, strategy: HybridAdStrategy) {
    val activity = context.findActivity()
    // The chooser opens only when the strategy runs this block; the feature is named
    // "dynamic_wallpaper" to it.
    strategy.onFeatureEntry(activity, "dynamic_wallpaper") {
        try {
            // Without an app that handles this action, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
        } catch (e: ActivityNotFoundException) {
            Log.w("DynamicWallpaper", "No live wallpaper chooser", e)
        }
    }
}
