package fixlogdata

import android.content.Context
import app.di.AppContext
import app.monetization.MelreTraManager
import com.galtafen.core.monetization.premium.MelreTraEntry
import kotlinx.coroutines.flow.Flow

/**
 * The fix log that the history screen shows. The entries are the ones [MelreTraManager.recordFix]
 * stores (newest first, at most 50), and the total is its running count of successful fixes.
 */
class FixLogRepository(private val context: Context) {

    /** Emits the stored entries now and again after every recorded fix. */
    fun observeHistory(): Flow<List<MelreTraEntry>> =
        MelreTraManager.observeHistory(context.applicationContext as AppContext)

    /** Successful earphone fixes and speaker cleans, including those no longer in the history. */
    fun getTotalFixes(): Int = MelreTraManager.getTotalFixes(context)
}
