/*
 * Injects dependencies into a SettingsActivity; SettingsInjectorCallback calls it through the
 * generated component.
 */
package app.settings;

import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;

public interface SettingsInjector {
	void injectSettingsActivity(SettingsActivity settingsActivity);
}
