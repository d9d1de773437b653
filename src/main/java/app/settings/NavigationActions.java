/*
 * A no-argument action whose kind chooses what it does with a single target. Kind 0 opens
 * onboarding from the settings activity with a true "settings" extra. Kinds 1 to 3 hand off to
 * static methods on the target's class and return their result. Kind 4 flips the player's
 * orientation mode. Kind 5 invokes a wrapped function. Any other kind opens the health check
 * screen from an activity. Every branch except 1 to 3 returns Unit.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;

import app.videoplayer.domain.PlayerUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0<Object> {
	public final int kind;
	public final Object target;

	public NavigationActions(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		Object obj = this.target;
		switch (this.kind) {
			case 0:
				SettingsActivity settingsActivity = (SettingsActivity) obj;
				settingsActivity.getClass();
				Intent intent = new Intent(settingsActivity, OnboardingActivity.class);
				intent.putExtra("settings", true);
				settingsActivity.startActivity(intent);
				return Unit.INSTANCE;
			case 1:
				return Fj.c((Fj) obj);
			case 2:
				return Ie.h((Ie) obj);
			case 3:
				return km.l((km) obj);
			case 4:
				PlayerActivity playerActivity = (PlayerActivity) obj;
				// While an ad has the player paused, nothing changes and Unit is still returned.
				if (!playerActivity.getAdPaused()) {
					playerActivity.setOrientationLocked(true);
					MutableStateFlow<PlayerUiState> booleanState = playerActivity.getPlayerViewModel().getState();
					// Toggles between the two modes: 0 becomes 12, and any other value, 12
					// included, becomes 0.
					int newMode = booleanState.getValue().getOrientation() == 0 ? 12 : 0;
					// Each retry rereads the state and copies its other fields, so their
					// concurrent changes are kept; only the orientation is replaced, with the mode
					// worked out from the first read.
					PlayerUiState value;
					// Retries until the state update is applied.
					while (!booleanState.compareAndSet(value = booleanState.getValue(), value.copy(value.isPlaying(), value.getCurrentVideo(), value.getResizeMode(), newMode))) {
					}
					// Runs after the state write has succeeded.
					playerActivity.setRequestedOrientation(playerActivity.resolveOrientation());
				}
				return Unit.INSTANCE;
			case 5:
				((Function0<?>) obj).invoke();
				return Unit.INSTANCE;
			// Also reached for negative kinds and kinds above 5; the target must be an Activity.
			default:
				Activity activity = (Activity) obj;
				activity.startActivity(new Intent(activity, HealthCheckActivity.class));
				return Unit.INSTANCE;
		}
	}
}
