/*
 * Maps every PremiumFeature constant to a localized title and description string resource for the
 * dialog header. Both functions are composable because stringResource reads the current
 * configuration, so they can only run during composition and pick up locale changes on
 * recomposition. Each when is an expression, so a new PremiumFeature constant stops compiling
 * until both functions get a branch.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galtafen.core.premium.PremiumFeature

@Composable
fun getTitle(feature: PremiumFeature): String {
    // Keep these branches in step with getDescription, which covers the same constants; each
    // returns the resource named with the _title suffix.
    return when (feature) {
        PremiumFeature.NO_ADS -> stringResource(R.string.no_ads_title)
        PremiumFeature.AUTO_FIX -> stringResource(R.string.auto_fix_title)
        PremiumFeature.BASIC_FIX -> stringResource(R.string.basic_fix_title)
        PremiumFeature.BASIC_CLEAN_165HZ -> stringResource(R.string.basic_clean_title)
        PremiumFeature.BASIC_SOUND_TEST -> stringResource(R.string.basic_sound_test_title)
        PremiumFeature.ADVANCED_SPEAKER_CLEANER -> stringResource(R.string.advanced_speaker_cleaner_title)
        PremiumFeature.AUTO_START -> stringResource(R.string.auto_start_title)
        PremiumFeature.ADVANCED_SOUND_TEST -> stringResource(R.string.advanced_sound_test_title)
        PremiumFeature.CUSTOM_NOTIFICATIONS -> stringResource(R.string.custom_notifications_title)
        PremiumFeature.FLOATING_WIDGET -> stringResource(R.string.floating_widget_title)
        PremiumFeature.MUSIC_PLAYER -> stringResource(R.string.music_player_title)
        PremiumFeature.VIDEO_PLAYER -> stringResource(R.string.video_player_title)
    }
}

@Composable
fun getDescription(feature: PremiumFeature): String {
    // Some features use a resource ending in _desc_extended while others use the plain _desc one;
    // the dialog shows whichever is returned here in muted body text under the title.
    return when (feature) {
        PremiumFeature.NO_ADS -> stringResource(R.string.no_ads_desc)
        PremiumFeature.AUTO_FIX -> stringResource(R.string.auto_fix_desc)
        PremiumFeature.BASIC_FIX -> stringResource(R.string.basic_fix_desc_extended)
        PremiumFeature.BASIC_CLEAN_165HZ -> stringResource(R.string.basic_clean_desc_extended)
        PremiumFeature.BASIC_SOUND_TEST -> stringResource(R.string.basic_sound_test_desc_extended)
        PremiumFeature.ADVANCED_SPEAKER_CLEANER -> stringResource(R.string.advanced_speaker_cleaner_desc_extended)
        PremiumFeature.AUTO_START -> stringResource(R.string.auto_start_desc)
        PremiumFeature.ADVANCED_SOUND_TEST -> stringResource(R.string.advanced_sound_test_desc_extended)
        PremiumFeature.CUSTOM_NOTIFICATIONS -> stringResource(R.string.custom_notifications_desc)
        PremiumFeature.FLOATING_WIDGET -> stringResource(R.string.floating_widget_desc)
        PremiumFeature.MUSIC_PLAYER -> stringResource(R.string.music_player_desc)
        PremiumFeature.VIDEO_PLAYER -> stringResource(R.string.video_player_desc)
    }
}
