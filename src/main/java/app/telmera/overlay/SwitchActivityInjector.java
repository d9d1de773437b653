package app.telmera.overlay;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;

/**
 * Injects members into a SwitchActivity.
 */
public interface SwitchActivityInjector {
	/**
	 * Called from SwitchActivityListener at most once per activity, guarded by its injected flag.
	 */
	void injectSwitchActivity(SwitchActivity activity);
}
