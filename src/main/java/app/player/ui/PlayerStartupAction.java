package app.player.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.player.content.ScaffoldContentStub;
import app.videoplayer.domain.OnIntentContinuation;
import app.videoplayer.domain.PlayerViewModel;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import common.Unit;

/**
 * Kind 0 starts the player activity, and any other kind dismisses the premium ad dialog.
 */
public final class PlayerStartupAction implements functions.NoArgAction {
    public final int kind;
    public final Object target;

    public PlayerStartupAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int initial = PlayerActivity.INITIAL_VALUE;
                PlayerActivity playerActivity = (PlayerActivity) target;
                Intent intent = playerActivity.getIntent();
                Uri data = intent.getData();
                // Without intent data, no load is launched, but the screen content is still set.
                if (data != null) {
                    Log.d("PlayerActivity", "Intent Uri is not null");
                    PlayerViewModel playerViewModel =
                            playerActivity.getPlayerViewModel();
                    // The load runs in the view model scope, so it is cancelled together with the
                    // view model.
                    coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null,
                            new OnIntentContinuation(playerViewModel, data, null), 3);
                }
                final PlayerActivity pa = playerActivity;
                composable.ComposableLambda content = new composable.ComposableLambda(1489877123, new ScaffoldContentStub(pa, 1), true);
                screen.ScreenContent.setContent(playerActivity, content);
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
