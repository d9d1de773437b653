/*
 * A no-argument action whose kind chooses one of eight jobs on a single target. Kind 0 sets the
 * settings activity's Compose content, and kind 1 dismisses the premium view model's ad dialog.
 * Kinds 2 to 4 hand off to static methods on the target's class and return their result. Kind 5
 * opens the sound test app's store page, logs the outcome, and hides the promo card. Kind 6
 * returns the "ad_unlocks" preference file. Any other kind opens the beta app's store listing.
 * Other branches return Unit.
 */
package app.settings;

import soundtest.domain.TestViewModel;

import app.analytics.AdEventTracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.inmobi.media.Fj;
import com.inmobi.media.km;
import com.inmobi.media.na_2;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import com.brisania.earphonemodeoffon.feature.settings.SettingsContent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsActions implements Function0<Object> {
	public final int kind;
	public final Object target;

	public SettingsActions(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		Object obj2 = this.target;
		switch (i) {
			case 0:
				SettingsActivity settingsActivity = (SettingsActivity) obj2;
				settingsActivity.getClass();
				// The integer is the lambda's fixed key and true marks it as tracked;
				// SettingsContent supplies the composable body for the activity.
				ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1396504425, true, new SettingsContent(settingsActivity));
				// No parent composition is given, so the content is set on the activity directly.
				ComponentActivityKt.setContent(settingsActivity, null, (Function2) content);
				return Unit.INSTANCE;
			case 1:
				((PremiumViewModelV2) obj2).dismissAdDialog();
				return Unit.INSTANCE;
			case 2:
				return Fj.n((Fj) obj2);
			case 3:
				return km.b((km) obj2);
			case 4:
				return na_2.a((na_2) obj2);
			case 5:
				// The same empty parameter map is sent with all three analytics events below.
				Map<String, Object> unitValue = MapsKt.emptyMap();
				TestViewModel testViewModel = (TestViewModel) obj2;
				AdEventTracker adEventTracker = testViewModel.getAnalytics();
				// Opens the store page of the sound test app, then hides the promo.
				try {
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.brisania.earphonestest"));
					// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
					// non-activity context.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					testViewModel.getContext().startActivity(intent);
					// The click event is logged only after startActivity returns without throwing;
					// any exception logs the failure event instead.
					adEventTracker.logEvent("sound_test_app_install_clicked", unitValue);
				} catch (Exception unused) {
					adEventTracker.logEvent("sound_test_app_install_failed", unitValue);
				}
				// The card is hidden and the dismissal logged whether or not the store page
				// opened.
				Boolean bool = Boolean.FALSE;
				MutableStateFlow<Boolean> booleanState = testViewModel.get_showCard();
				booleanState.getClass();
				booleanState.setValue(bool);
				adEventTracker.logEvent("sound_test_promo_dismissed", unitValue);
				return Unit.INSTANCE;
			case 6:
				// The file of the preference store named "ad_unlocks" under the given context.
				return PreferenceDataStoreFile.preferencesDataStoreFile((Context) obj2, "ad_unlocks");
			default:
				// The target must be a Context for this branch.
				Context context = (Context) obj2;
				// Falls back to the web store page when no store app handles the market link.
				try {
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.brisania.earphonemodeoffon.beta")));
				} catch (ActivityNotFoundException unused2) {
					// If no app handles the web link either, the ActivityNotFoundException from
					// this call is not caught and reaches the caller.
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.brisania.earphonemodeoffon.beta")));
				}
				return Unit.INSTANCE;
		}
	}
}
