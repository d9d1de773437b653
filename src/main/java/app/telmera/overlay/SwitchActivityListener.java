/*
 * When the activity's context becomes available, casts the activity's generated component to
 * SwitchActivityInjector and has it inject the activity's members.
 */
package app.telmera.overlay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brisania.earphonemodeoffon.feature.telmera.Hilt_SwitchActivity;
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;


public final class SwitchActivityListener implements OnContextAvailableListener {
	public final Hilt_SwitchActivity activity;

	public SwitchActivityListener(Hilt_SwitchActivity hiltActivity) {
		activity = hiltActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		// Injects the activity's members only once
		Hilt_SwitchActivity hiltActivity = activity;

		if (!hiltActivity.injected) {
			// The flag is set before the injection call, so any later callback skips injection
			// even if this one throws.
			hiltActivity.injected = true;
			((SwitchActivityInjector) hiltActivity.generatedComponent()).injectSwitchActivity((SwitchActivity) hiltActivity);
		}
	}
}
