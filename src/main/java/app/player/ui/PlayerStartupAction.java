/*
 * Runs one of two actions, chosen by kind. Kind 0 treats target as the PlayerActivity. If its
 * launching intent carries a data Uri, it starts a coroutine in the view model's scope that hands
 * the Uri to onIntentContinuation. In every case it sets the activity's Compose content to
 * PlayerScreenContent. Any other kind treats target as a PremiumViewModelV2 and dismisses its ad
 * dialog.
 */
package app.player.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;

import app.videoplayer.domain.OnIntentContinuationKt;
import app.videoplayer.domain.PlayerViewModel;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import playerui.PlayerScreenContent;

public final class PlayerStartupAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PlayerStartupAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) target;
                Intent intent = playerActivity.getIntent();
                Uri data = intent.getData();
                // Without a data Uri no coroutine is launched, but the screen content below is
                // still set.
                if (data != null) {
                    Log.d("PlayerActivity", "Intent Uri is not null");
                    PlayerViewModel playerViewModel =
                            playerActivity.getPlayerViewModel();
                    // launch returns without waiting, so setContent can run before
                    // onIntentContinuation finishes. The coroutine belongs to the view model's
                    // scope, not the activity's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> OnIntentContinuationKt.onIntentContinuation(playerViewModel, data, continuation));
                }
                final PlayerActivity pa = playerActivity;
                Function2 content = (Function2) ComposableLambdaKt.composableLambdaInstance(1489877123, true, new PlayerScreenContent(pa));
                ComponentActivityKt.setContent(playerActivity, null, content);
                return Unit.INSTANCE;
            }
            default: {
                final PremiumViewModelV2 viewModelV2 = (PremiumViewModelV2) target;
                viewModelV2.dismissAdDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
