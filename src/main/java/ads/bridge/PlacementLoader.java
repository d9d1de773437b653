package ads.bridge;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.ArrayList;

public final class PlacementLoader implements MethodInvoker {
    public final SettingsViewModel owner;

    public PlacementLoader(final SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final Repository repository = (Repository) list.get(0);
        final String s = (String) list.get(1);
        this.owner.getClass();
        return repository.load(s, Placement.class).get();
    }
}
