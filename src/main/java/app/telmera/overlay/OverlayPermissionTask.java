package app.telmera.overlay;

import android.provider.Settings;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;

/**
 * Reports the overlay permission result while the activity is waiting for it;
 * in mode 2 a missing permission is reported as denied.
 */
public final class OverlayPermissionTask implements Runnable {
	public final SwitchActivity activity;
	public final int mode;

	public OverlayPermissionTask(SwitchActivity switchActivity, int mode, long[] values) {
		activity = switchActivity;
		this.mode = mode;
	}

	@Override
	public final void run() {
		SwitchActivity switchActivity = activity;

		// Each branch clears the flag before reporting, so the view model gets at most one result
		// per wait, however often this task runs.
		if (switchActivity.awaitingOverlayPermission) {
			if (Settings.canDrawOverlays(switchActivity)) {
				switchActivity.awaitingOverlayPermission = false;
				switchActivity.getViewModel().onOverlayPermissionResult(true);
			} else if (mode == 2) {
				switchActivity.awaitingOverlayPermission = false;
				switchActivity.getViewModel().onOverlayPermissionResult(false);
			}
		}
	}
}
