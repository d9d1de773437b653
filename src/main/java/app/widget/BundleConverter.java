/*
 * Saves a SaveableStore's snapshot into a Bundle, writing one parcelable array list per key.
 */
package app.widget;

import android.os.Bundle;

import app.saveable.SaveableStore;
import app.savedstate.StateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleConverter implements StateRegistry.StateProvider {
    public final SaveableStore store;

    public BundleConverter(SaveableStore store) {
        this.store = store;
    }

    @Override // app.savedstate.StateRegistry.StateProvider
    public final Bundle saveState() {
        Map map = this.store.snapshot();
        Bundle bundle = new Bundle();
        // The snapshot must be a LinkedHashMap or this cast throws ClassCastException; its
        // insertion order is the order in which keys are written.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) map).entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // putParcelableArrayList needs an ArrayList, so any other List is copied first, while
            // an ArrayList is stored as is.
            if (!(list instanceof ArrayList)) {
                list = new ArrayList((Collection) list);
            }
            bundle.putParcelableArrayList(str, (ArrayList) list);
        }
        return bundle;
    }
}
