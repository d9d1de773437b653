package app.telmera.overlay;

import R.Item;

import scopes.TaskScope;

import launchers.CoroutineLauncher;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.galtafen.core.util.ClickSound;

import results.Done;

import actions.NoArgAction;

/** Stops the click sound, then either launches a coroutine for the open panel or finishes the activity. */
public final class StopSoundAndFinish implements NoArgAction {
	public final SwitchActivity activity;
	public final Item state;
	public final TaskScope coroutineContext;

	public StopSoundAndFinish(SwitchActivity switchActivity, Item item, TaskScope coroutineScope) {
		activity = switchActivity;
		state = item;
		coroutineContext = coroutineScope;
	}

	@Override
	public final Object invoke() {
		SwitchActivity switchActivity = activity;
		ClickSound clickSound = switchActivity.clickSound;

		// clickSound may be null; stop is only called while it is playing.
		if (clickSound != null && clickSound.isPlaying()) {
			clickSound.stop();
		}

		Item state = this.state;

		// With the panel open the activity stays and the scanner is launched in the given scope;
		// only a closed panel finishes the activity.
		if (state.panel.isOpen()) {
			WebViewScanner webViewScanner = new WebViewScanner(state, null);
			CoroutineLauncher.launch(coroutineContext, null, null, webViewScanner, 3);
		} else {
			switchActivity.finish();
		}

		return Done.INSTANCE;
	}
}
