package app.settings;

import flows.BooleanState;

import android.app.Activity;
import android.content.Intent;

import app.videoplayer.domain.PlayerState;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import common.Unit;

import functions.NoArgAction;

/**
 * Kind selects the navigation step; target is cast per kind.
 */
public final class NavigationActions implements NoArgAction {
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
				int i = SettingsActivity.DEFAULT_VALUE;
				SettingsActivity settingsActivity = (SettingsActivity) obj;
				settingsActivity.getClass();
				Intent intent = new Intent(settingsActivity, OnboardingActivity.class);
				// The extra tells onboarding it was opened from settings.
				intent.putExtra("settings", true);
				settingsActivity.startActivity(intent);
				return Unit.a;
			case 1:
				return Fj.c((Fj) obj);
			case 2:
				return Ie.h((Ie) obj);
			case 3:
				return km.l((km) obj);
			case 4:
				PlayerActivity playerActivity = (PlayerActivity) obj;
				// Orientation changes are ignored while an ad has paused playback.
				if (!playerActivity.adPaused) {
					playerActivity.orientationLocked = true;
					BooleanState booleanState = playerActivity.getPlayerViewModel().state;
					// Toggles between mode 0 and 12 based on the current state.
					int newMode = ((PlayerState) booleanState.getValue()).orientationMode == 0 ? 12 : 0;
					Object value;
					// Retries until the state update is applied.
					while (!booleanState.compareAndSet(value = booleanState.getValue(), PlayerState.copy((PlayerState) value, false, null, 0, newMode, 7))) {
					}
					// Applies the orientation resolved after the state change.
					playerActivity.setRequestedOrientation(playerActivity.resolveOrientation());
				}
				return Unit.a;
			case 5:
				((NoArgAction) obj).invoke();
				return Unit.a;
			default:
				Activity activity = (Activity) obj;
				activity.startActivity(new Intent(activity, HealthCheckActivity.class));
				return Unit.a;
		}
	}
}
