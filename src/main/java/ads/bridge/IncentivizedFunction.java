package ads.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedFunction implements MethodInvoker {
    public final SettingsViewModel viewModel;

    public IncentivizedFunction(SettingsViewModel outerObj) {
        this.viewModel = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        Placement placement = (Placement) args.get(0);
        this.viewModel.getClass();
        return Boolean.valueOf(placement.isIncentivized());
    }
}
