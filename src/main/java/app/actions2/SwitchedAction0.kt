/*
 * Packs several unrelated no-argument callbacks into one class. The constructor's index picks the
 * branch, and indices above 3 all take the last one. Each branch casts the two captured values to
 * the types it expects, so a mismatched pairing fails with ClassCastException when invoked, not
 * when built. The branches forward to external helpers, collapse a UI state and run a callback,
 * wipe the app's preferences and end the process, or announce an unlocked premium feature and open
 * its screen.
 */
package app.actions2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.audio.widget.setExpanded
import app.update.findActivity
import app.util.MiscHelper
import com.inmobi.media.C5_2
import com.inmobi.media.c_2
import com.inmobi.media.k_2
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumFeature.*

// Runs one of several no-argument callbacks, chosen by [index], on the captured values.
class SwitchedAction0(
    val index: Int,
    val captured0: Any?,
    val captured1: Any?
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (index) {
            0 -> {
                val me = captured0 as c_2
                val he = captured1 as C5_2
                return c_2.a(me, he)
            }
            1 -> {
                val me = captured0 as Context
                val he = captured1 as k_2
                return com.inmobi.media.q_2.a(me, he)
            }
            2 -> {
                val me = captured0 as () -> Unit
                val he = captured1 as MutableState<Boolean>
                // Collapses the expanded state before the captured callback runs.
                setExpanded(he, false)
                me()
                return Unit
            }
            3 -> {
                val he = captured0 as MutableState<Boolean>
                val me = captured1 as Context
                // The captured flag is cleared before the preferences are wiped and the activities
                // are closed.
                he.value = false
                val sharedPreferences =
                    me.getSharedPreferences("EarphoneApp", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // Wipes every key in the "EarphoneApp" preferences file; commit() writes
                // synchronously, before the process is killed just below.
                editor.clear().commit()
                val activity = me.findActivity()
                // finishAffinity closes this activity and those below it in the current task that
                // share its affinity, before the process exits.
                activity.finishAffinity()

                run {
                    System.exit(0)
                    // System.exit does not return, so this throw is never reached; it gives the
                    // branch the Nothing type, so no return value is needed after the exit.
                    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                }
            }
            else -> {
                val me = captured0 as Activity
                val he = captured1 as PremiumFeature
                // Maps each listed feature to its display string. A constant not listed here
                // reaches the else and throws NoWhenBranchMatchedException before any toast
                // appears.
                val feature = when (he) {
                    BASIC_FIX -> me.getString(R.string.motion_clean)
                    BASIC_CLEAN_165HZ -> me.getString(R.string.basic_clean)
                    BASIC_SOUND_TEST -> me.getString(R.string.basic_test)
                    CUSTOM_NOTIFICATIONS -> me.getString(R.string.custom_notifications)
                    AUTO_START -> me.getString(R.string.auto_start)
                    FLOATING_WIDGET -> me.getString(R.string.floating_widget)
                    AUTO_FIX -> me.getString(R.string.auto_clean)
                    ADVANCED_SPEAKER_CLEANER -> me.getString(R.string.advance_clean)
                    ADVANCED_SOUND_TEST -> me.getString(R.string.advance_test)
                    MUSIC_PLAYER -> me.getString(R.string.music_player)
                    VIDEO_PLAYER -> me.getString(R.string.video_player)
                    NO_ADS -> me.getString(R.string.no_ads)
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                // The feature's display name is filled into the feature_unlocked format string, so
                // the toast names what was unlocked.
                Toast.makeText(me, me.getString(R.string.feature_unlocked, feature), Toast.LENGTH_SHORT)
                    .show()
                // The follow-up depends on the feature. Advanced sound test, advanced speaker
                // cleaner, music player and video player each start their own activity. Auto fix
                // and floating widget show a further message through MiscHelper.
                when (he) {
                    ADVANCED_SOUND_TEST -> {
                        // Each Intent is explicit, naming the target activity class, and is
                        // started from the captured activity.
                        val intent = Intent(me, SoundTestActivity::class.java)
                        me.startActivity(intent)
                    }

                    ADVANCED_SPEAKER_CLEANER -> {
                        val intent = Intent(me, SpeakerCleanActivity::class.java)
                        me.startActivity(intent)
                    }

                    AUTO_FIX -> {
                        // The number is passed to MiscHelper.showToast as the message id, with the
                        // activity given as both the first and the third argument.
                        val messageId = 2131886169
                        MiscHelper.showToast(me, messageId, me, 0)
                    }

                    FLOATING_WIDGET -> {
                        val messageId = 2131887508
                        MiscHelper.showToast(me, messageId, me, 0)
                    }

                    MUSIC_PLAYER -> {
                        val intent = Intent(me, MusicPlayerActivity::class.java)
                        me.startActivity(intent)
                    }

                    VIDEO_PLAYER -> {
                        val intent = Intent(me, VideoPlayerActivity::class.java)
                        me.startActivity(intent)
                    }

                    else -> {
                        Toast.makeText(me, me.getString(R.string.feature_unlocked, feature), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                return Unit
            }
        }
    }

}
