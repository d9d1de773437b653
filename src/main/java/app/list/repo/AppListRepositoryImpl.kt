/*
 * Builds the app catalogue from a bundled JSON raw resource, pairing each entry by position with a
 * drawable resource id, decoding that drawable and storing it as PNG bytes, then saving the rows
 * through the DAO. getAppList wraps loadApps in a flow that emits Success and then Loading(false),
 * and turns any thrown error into a Failure result. populateFromBundledResource repeats the
 * parse-and-insert path without emitting and logs errors other than cancellation. isNotInstalled
 * decides whether an entry counts as absent from the device.
 */
package app.list.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.data.dravozo.AppListDao
import app.data.dravozo.AppResult
import com.brisania.earphonemodeoffon.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.galtafen.core.dravozo.model.AppInfoDb
import com.galtafen.core.dravozo.model.AppsInfoList
import com.galtafen.core.dravozo.model.toAppInfoDb
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AppListRepositoryImpl(
    private val context: Context,
    internal val dao: AppListDao,
    private val apiService: AppListSource
) {
    /**
     * When non-empty, loadApps emits this list directly and skips parsing, decoding and the
     * database.
     */
    private var cachedApps: List<AppInfoDb> = emptyList()
    /**
     * loadApps writes the bundled itemCount value under the key of the same name in this
     * preferences file.
     */
    private val sharedPreferences = context.getSharedPreferences("itemCount", Context.MODE_PRIVATE)

    /**
     * The app list as a flow of results. A failure is recorded with Crashlytics and ends the flow
     * with a Failure result instead of an exception.
     */
    fun getAppList(crashlytics: FirebaseCrashlytics): Flow<AppResult<List<AppInfoDb>>> =
        flow { loadApps(this) }.catch { e ->
            crashlytics.recordException(e)
            emit(AppResult.Failure(e.message))
        }

    /** One random app, preferring apps that are not installed (see AppByIdCoroutine). */
    fun getRandomApp(): Flow<AppResult<AppInfoDb>> = flow { AppByIdCoroutine(this@AppListRepositoryImpl).invoke(this) }

    /** The stored apps, seeded from the bundled list when the table is empty. */
    fun observeAllApps(): Flow<List<AppInfoDb>> = flow { emit(AllAppsCoroutine(this@AppListRepositoryImpl).invoke()) }

    /**
     * Results go through the given collector instead of being returned, so a flow builder can
     * forward them; Loading(false) is emitted last on both branches.
     */
    suspend fun loadApps(emit: FlowCollector<AppResult<List<AppInfoDb>>>) {
        if (cachedApps.isNotEmpty()) {
            emit.emit(AppResult.Success(cachedApps))
        } else {
            val gson = Gson()
            val dataFromAssets = gson.fromJson(InputStreamReader(context.resources.openRawResource(R.raw.apps_db)), AppsInfoList::class.java)
            val colors = dataFromAssets.apps.mapIndexed { index, appInfo ->
                val id = AppListSource.ResourceIds.ids[index]
                val bitmap = fetchIcon(id)
                appInfo.toAppInfoDb(compressBitmap(bitmap), index)
            }
            val dbData = dao.getAll()
            // Inserts when the table is empty or the first entry has an icon; with an empty apps
            // list colors[0] throws, which getAppList reports as a Failure.
            if (dbData.isEmpty() || colors[0].icon != null) {
                dao.insertAll(colors)
            }
            // apply() schedules the write asynchronously, so the Success emit below does not wait
            // for the disk.
            sharedPreferences.edit().apply {
                putInt("itemCount", dataFromAssets.itemCount)
                apply()
            }
            emit.emit(AppResult.Success(colors))
        }
        emit.emit(AppResult.Loading(false))
    }

    /**
     * Parses the bundled `raw/apps_db` JSON and stores the entries via
     * `dao.insertAll`. Failures other than cancellation are logged and ignored.
     */
    suspend fun populateFromBundledResource() {
        try {
            val gson = Gson()
            val dataFromAssets = gson.fromJson(
                InputStreamReader(context.resources.openRawResource(R.raw.apps_db)),
                AppsInfoList::class.java
            )
            val colors = dataFromAssets.apps.mapIndexed { index, appInfo ->
                val id = AppListSource.ResourceIds.ids[index]
                val bitmap = fetchIcon(id)
                appInfo.toAppInfoDb(compressBitmap(bitmap), index)
            }
            // Skips the DAO call when the bundled list is empty.
            if (colors.isNotEmpty()) {
                dao.insertAll(colors)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AppListRepositoryImpl", "populateFromBundledResource failed", e)
        }
    }

    suspend fun fetchIcon(resId: Int): Bitmap {
        // Decoding runs on the IO dispatcher while the caller suspends until the bitmap is ready.
        return withContext(Dispatchers.IO) { BitmapFactory.decodeResource(context.resources, resId) }
    }

    suspend fun compressBitmap(bitmap: Bitmap): ByteArray {
        return withContext(Dispatchers.IO) {
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 25, stream)
                stream.toByteArray()
            }
        }
    }

    /**
     * Returns true only for a non-blank package that is not this app or one of its sub-packages,
     * does not end in .beta, has active null or "1", and has no launch intent.
     */
    fun isNotInstalled(app: AppInfoDb): Boolean {
        val pkg = app.package_name
            ?.takeIf { it.isNotBlank() }
        if (pkg == null) return false

        val selfPackage = context.packageName
        // With self package com.example, both com.example and com.example.pro return false, but
        // com.examplepro passes this check.
        if (pkg == selfPackage || pkg.startsWith("$selfPackage.")) return false

        if (pkg.endsWith(".beta")) return false
        if (app.active != null && app.active != "1") return false
        if (context.packageManager.getLaunchIntentForPackage(pkg) != null) return false

        return true
    }
}
