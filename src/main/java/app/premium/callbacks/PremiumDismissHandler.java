/*
 * Calls one of two dismiss methods on PremiumViewModelV2 when invoked. Kind 0 dismisses the reward
 * options and any other kind dismisses the ad dialog, so unknown codes fall into the ad-dialog
 * case.
 */
package app.premium.callbacks;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumDismissHandler implements Function0<Object> {
    public final int kind;
    public final PremiumViewModelV2 viewModel;

    public PremiumDismissHandler(PremiumViewModelV2 premiumViewModelV2, int kind) {
        this.kind = kind;
        this.viewModel = premiumViewModelV2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dismissRewardOptions();
                return Unit.INSTANCE;
            default:
                this.viewModel.dismissAdDialog();
                return Unit.INSTANCE;
        }
    }
}
