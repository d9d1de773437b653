package app.settings;

import helpers.ToastHelper;

import callbacks.ActionCallback;

import async.CoroutineLauncher;

import scopes.CoroutineScope;

import widgets.Item;

import android.content.Context;

import app.premium.ui2.DrawerContentKt;

import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;

import common.Unit;

import functions.NoArgAction;

/**
 * Kind 0 handles back navigation for settings; kind 1 shows a message and toggles the drawer.
 */
public final class DialogActions implements NoArgAction {
	public final Object context;
	public final int kind;
	public final Item state;
	public final Object target;

	public DialogActions(CoroutineScope coroutineScope, Item item, SettingsActivity settingsActivity) {
		this.kind = 0;
		this.state = item;
		this.context = coroutineScope;
		this.target = settingsActivity;
	}

	public DialogActions(Context context, Item item, ActionCallback actionCallback) {
		this.kind = 1;
		this.context = context;
		this.state = item;
		this.target = actionCallback;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				Item item = this.state;
				// Closes the open item first; otherwise leaves the screen.
				if (item.anchoredState.isOpen()) {
					// Closing runs in a coroutine, so the screen stays open on this press.
					CoroutineLauncher.launch((CoroutineScope) this.context, null, null, new SettingsSuspendContent(item, null), 3);
				} else {
					((SettingsActivity) this.target).finish();
				}
				return Unit.a;
			default:
				// Shows the resource id as text, not the string it refers to.
				ToastHelper.show((Context) this.context, String.valueOf(2131887172));
				Item item2 = this.state;
				// The drawer is toggled only when both item and callback were supplied.
				if (!(item2 == null || ((ActionCallback) this.target) == null)) {
					DrawerContentKt.toggleNavigationDrawer(item2, (ActionCallback) this.target);
				}
				return Unit.a;
		}
	}
}
