/*
 * Keeps a capped, newest-first history of fix attempts as JSON in SharedPreferences, next to a
 * running count of successful counted fixes. recordFix reads the count and the history, adds the
 * new entry, and writes both in one edit. Readers get the count directly or, if it is absent,
 * recomputed from history. observeHistory turns any change in that preference file into a fresh
 * read of the whole list.
 */
package app.monetization

import android.content.Context
import android.content.SharedPreferences
import app.di.AppContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtafen.core.monetization.premium.MelreTraEntry
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

object MelreTraManager {
    private const val PREFS_NAME = "fix_history_prefs"
    private const val KEY_HISTORY = "fix_history_json"
    private const val KEY_TOTAL_FIXES = "fix_history_total_fixes"
    private const val MAX_HISTORY_SIZE = 50

    /**
     * Only successful entries of these types raise the total; every type is still kept in the
     * history.
     */
    private val countedTypes = setOf("earphone_fix", "speaker_clean")

    private val gson = Gson()

    fun getTotalFixes(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The stored counter is preferred because history keeps only 50 entries and would
        // undercount. Without the key, the total is recounted from whatever history exists.
        if (prefs.contains(KEY_TOTAL_FIXES)) {
            return prefs.getInt(KEY_TOTAL_FIXES, 0)
        }
        return loadHistory(context).count { it.success && it.type in countedTypes }
    }

    /**
     * Synchronized on the object so two callers in this process cannot both read the same total
     * and write back the same value.
     */
    @Synchronized
    fun recordFix(context: Context, type: String, success: Boolean) {
        val entry = MelreTraEntry(type, System.currentTimeMillis(), success)
        val current = getTotalFixes(context)
        // Example: current 7 with a successful "earphone_fix" gives 8, while a failure or a type
        // outside countedTypes keeps 7.
        val newTotal = if (success && type in countedTypes) current + 1 else current

        val history = loadHistory(context)
        history.add(0, entry)
        // The newest entry goes to index 0, so trimming removes from the end, the oldest; 51
        // entries become 50.
        while (history.size > MAX_HISTORY_SIZE) history.removeAt(history.size - 1)

        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_HISTORY, gson.toJson(history))
            .putInt(KEY_TOTAL_FIXES, newTotal)
            .apply()
    }

    /**
     * A missing key, unparsable JSON or a null Gson result all yield an empty mutable list, so
     * callers never get null.
     */
    fun loadHistory(context: Context): MutableList<MelreTraEntry> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_HISTORY, null) ?: return mutableListOf()
        return try {
            gson.fromJson(json, object : TypeToken<MutableList<MelreTraEntry>>() {}.type)
                ?: mutableListOf()
        } catch (_: Exception) {
            mutableListOf()
        }
    }

    /**
     * The listener reacts to every key in the file, so a single recordFix, which writes both keys,
     * may cause more than one reload. The listener stays registered until the collector cancels.
     */
    fun observeHistory(context: AppContext): Flow<List<MelreTraEntry>> = callbackFlow {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        prefs.registerOnSharedPreferenceChangeListener(listener)

        // Emit once so collectors receive the current history right away
        trySend(Unit)

        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.map { loadHistory(context) }
}
