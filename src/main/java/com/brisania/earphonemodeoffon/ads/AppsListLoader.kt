package com.brisania.earphonemodeoffon.ads

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.appComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the cross-promo apps that DravoZoActivity lists: the app's stored list (the bundled
 * raw/apps_db on first use), each with its stored icon. [loadApps] returns the list at once and
 * fills it on the main thread once the apps are read; the local broadcast [action] then tells the
 * screen to show them.
 */
class AppsListLoader(private val context: Context, private val action: String) {

    fun loadApps(): ArrayList<Apps> {
        val apps = ArrayList<Apps>()
        val repository = context.appComponent.appListRepository()
        // The list is filled on the main thread, where the adapter reads it.
        CoroutineScope(Dispatchers.Main).launch {
            // first() reads one snapshot of the stored apps; later changes are not followed.
            val stored = withContext(Dispatchers.IO) { repository.observeAllApps().first() }
            for (app in stored) {
                // An app whose icon is missing or does not decode is left out.
                val icon = app.icon?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: continue
                val info = AppsInfo(
                    app.app_id ?: "", app.app_name ?: "", app.app_link ?: "", app.description ?: "",
                    app.app_icon_url ?: "", app.package_name ?: "", app.developer_name ?: "",
                    app.ratings ?: "", app.downloads ?: "", app.app_category ?: "",
                    app.version_code ?: "", app.active ?: "", app.created ?: "",
                )
                apps.add(Apps(info, AppsIcons(icon)))
            }
            // Sent once the loop ends, also when no app was added.
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
        }
        return apps
    }
}
