package app.telmera.overlay;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetValue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.galtafen.core.util.ClickSound;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/** Stops the click sound, then either launches a coroutine for the open panel or finishes the activity. */
public final class StopSoundAndFinish implements Function0<Unit> {
	public final SwitchActivity activity;
	public final BottomSheetScaffoldState state;
	public final CoroutineScope coroutineContext;

	public StopSoundAndFinish(SwitchActivity switchActivity, BottomSheetScaffoldState item, CoroutineScope coroutineScope) {
		activity = switchActivity;
		state = item;
		coroutineContext = coroutineScope;
	}

	@Override
	public final Unit invoke() {
		SwitchActivity switchActivity = activity;
		ClickSound clickSound = switchActivity.clickSound;

		// clickSound may be null; stop is only called while it is playing.
		if (clickSound != null && clickSound.isPlaying()) {
			clickSound.stop();
		}

		BottomSheetScaffoldState state = this.state;

		// With the panel open the activity stays and the panel is closed in the given scope;
		// only a closed panel finishes the activity.
		if (state.getBottomSheetState().getCurrentValue() == SheetValue.Expanded) {
			BuildersKt.launch(coroutineContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> state.getBottomSheetState().partialExpand(continuation));
		} else {
			switchActivity.finish();
		}

		return Unit.INSTANCE;
	}
}
