/*
 * Click action with two branches on kind, using three untyped slots whose meaning depends on the
 * branch. Kind 0 starts a feature purchase and then dismisses the ad dialog. Any other kind wraps
 * a help callback in SettingsItemClicks, passes it to a handler and closes the options dialog.
 */
package app.ui.buttons;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import app.settings.SettingsItemClicks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Here kind comes last, after the three objects, unlike the other actions in this package.
     */
    public SwitchAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // zc.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PremiumViewModelV2 premiumViewModelV2 = (PremiumViewModelV2) this.first;
                premiumViewModelV2.purchaseFeature((Activity) this.second, (PremiumFeature) this.third);
                // Dismissal runs only after purchaseFeature returns, so the dialog is still shown
                // while the purchase call is made.
                premiumViewModelV2.dismissAdDialog();
                return Unit.INSTANCE;
            default:
                Function0 onOpenHelp = (Function0) this.second;
                MutableState showOptionsDialog$delegate = (MutableState) this.third;
                // The wrapped clicks are delivered before the dialog state is cleared; the 7 is
                // passed to SettingsItemClicks unchanged.
                SettingsItemClicks clicks = new SettingsItemClicks(onOpenHelp, 7);
                ((Function1) this.first).invoke(clicks);
                showOptionsDialog$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
