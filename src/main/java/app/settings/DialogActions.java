/*
 * A no-argument action whose mode is fixed by which constructor built it. The constructor that
 * takes a CoroutineScope first sets kind 0: this closes the drawer through a coroutine when it is
 * open, and otherwise finishes the settings activity. The constructor that takes a Context first
 * sets kind 1: this shows a toast and toggles the navigation drawer. Both return Unit.
 */
package app.settings;

import android.widget.Toast;

import androidx.compose.material.ScaffoldState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import com.brisania.earphonemodeoffon.R;

import android.content.Context;

import app.premium.ui2.DrawerContentKt;

import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DialogActions implements Function0<Object> {
	/**
	 * Holds the CoroutineScope for kind 0 or the Context for kind 1; target holds the
	 * SettingsActivity or the CoroutineScope in the same way.
	 */
	public final Object context;
	public final int kind;
	public final ScaffoldState state;
	public final Object target;

	public DialogActions(CoroutineScope coroutineScope, ScaffoldState item, SettingsActivity settingsActivity) {
		this.kind = 0;
		this.state = item;
		this.context = coroutineScope;
		this.target = settingsActivity;
	}

	public DialogActions(Context context, ScaffoldState item, CoroutineScope actionCallback) {
		this.kind = 1;
		this.context = context;
		this.state = item;
		this.target = actionCallback;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				ScaffoldState item = this.state;
				// Closes the open item first; otherwise leaves the screen.
				if (item.getDrawerState().isOpen()) {
					// The coroutine is started in the given scope with the default context and
					// start mode, so invoke returns before the drawer has changed.
					BuildersKt.launch((CoroutineScope) this.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSuspendContent(item));
				} else {
					((SettingsActivity) this.target).finish();
				}
				return Unit.INSTANCE;
			default:
				// Shows the item's label as a short toast.
				Toast.makeText((Context) this.context, R.string.settings, Toast.LENGTH_SHORT).show();
				ScaffoldState item2 = this.state;
				// If the state or scope is null, only the toggle is skipped; the toast above is
				// still shown.
				if (!(item2 == null || ((CoroutineScope) this.target) == null)) {
					DrawerContentKt.toggleNavigationDrawer(item2, (CoroutineScope) this.target);
				}
				return Unit.INSTANCE;
		}
	}
}
