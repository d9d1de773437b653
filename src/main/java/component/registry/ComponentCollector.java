/*
 * Builds a new list from a registrar's components in their original order. Components with a
 * non-null name are replaced by copies that run through a TracedListenerAdapter holding that name
 * and the original; the rest are added unchanged.
 */
package component.registry;

import components.Component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentCollector {
	// Wraps every named component so that its creation is traced.
	public final List<Component<?>> collectComponents(ComponentRegistrar componentRegistrar) {
		ArrayList arrayList = new ArrayList();
		for (Component<?> next : componentRegistrar.getComponents()) {
			String str = next.a;
			if (str != null) {
				// The copy keeps every other field of the original, and the adapter holds the
				// original so it can delegate to it.
				next = new Component<>(str, next.b, next.c, next.d, next.e, new TracedListenerAdapter(str, next), next.g);
			}
			arrayList.add(next);
		}
		return arrayList;
	}
}
