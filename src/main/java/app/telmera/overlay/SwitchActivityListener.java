package app.telmera.overlay;

import androidx.activity.ComponentActivity;

import com.brisania.earphonemodeoffon.feature.telmera.Hilt_SwitchActivity;
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;

import callbacks.ActivityContextListener;

public final class SwitchActivityListener implements ActivityContextListener {
	public final Hilt_SwitchActivity activity;

	public SwitchActivityListener(Hilt_SwitchActivity hiltActivity) {
		activity = hiltActivity;
	}

	@Override
	public final void onContextAvailable(ComponentActivity context) {
		// Injects the activity's members only once
		Hilt_SwitchActivity hiltActivity = activity;

		// The flag is set before inject is called, so a repeated context callback, even one
		// arriving during injection, never injects a second time.
		if (!hiltActivity.injected) {
			hiltActivity.injected = true;
			((SwitchActivityInjector) hiltActivity.generatedComponent()).inject((SwitchActivity) hiltActivity);
		}
	}
}
