/*
 * A context-available listener holding a Hilt_SettingsActivity. On its first call it marks the
 * activity as injected, casts the activity's generated component to SettingsInjector, and injects
 * the activity, which must also be a SettingsActivity.
 */
package app.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brisania.earphonemodeoffon.feature.settings.Hilt_SettingsActivity;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;

public final class SettingsInjectorCallback implements OnContextAvailableListener {
	public final Hilt_SettingsActivity kind;

	public SettingsInjectorCallback(Hilt_SettingsActivity hilt_SettingsActivity) {
		this.kind = hilt_SettingsActivity;
	}

	// Injects the activity once, the first time it becomes available.
	@Override
	public final void onContextAvailable(Context context) {
		Hilt_SettingsActivity hilt_SettingsActivity = this.kind;
		if (!hilt_SettingsActivity.injected) {
			// The flag is set before injection, so later callbacks skip it even if the injection
			// throws.
			hilt_SettingsActivity.injected = true;
			((SettingsInjector) hilt_SettingsActivity.generatedComponent()).injectSettingsActivity((SettingsActivity) hilt_SettingsActivity);
		}
	}
}
