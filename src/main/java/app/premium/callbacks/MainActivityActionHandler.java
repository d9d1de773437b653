package app.premium.callbacks;

import flow.BooleanState;

import runtime.MutableState;

import app.player.ui.SeekState;
import app.settings2.MainViewModel;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;

import home.MainContentLambda;
import activity.SizeClassLayout;
import composable.ComposableLambda;
import base.Unit;
import functions.NoArgAction;

/**
 * No-argument callback dispatched on kind. The target's runtime type must match the branch.
 */
public final class MainActivityActionHandler implements NoArgAction {
    public final int kind;
    public final Object target;

    public MainActivityActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Boolean value = Boolean.FALSE;
                BooleanState booleanState = ((MainViewModel) target).toggleState;
                booleanState.getClass();
                booleanState.updateState(null, value);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(SeekState.NoneState.INSTANCE);
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity = (MainActivity) target;
                int defaultCode = MainActivity.DEFAULT_CODE;
                mainActivity.getClass();
                MainContentLambda mainContentLambda = new MainContentLambda(mainActivity);
                // Sets the activity's composable content. The constant key identifies this
                // composition group.
                SizeClassLayout.setContent(mainActivity, new ComposableLambda(-1849019985, mainContentLambda, true));
                return Unit.INSTANCE;
        }
    }
}
