package app.util.iterablemap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * An {@link IterableMap} that uses HashMap inside to provide
 * {@link #findEntry(Object) findEntry} method.
 *
 * @param <K> The type of the keys contained in this map.
 * @param <V> The type of the values contained in this map.
 */
public final class CachedIterableMap<K, V> extends IterableMap<K, V> {
	/**
	 * findEntry only sees nodes stored here, so a node linked into the list without a cache entry
	 * cannot be found by key.
	 */
	public final HashMap<K, IterableMap.Node<K, V>> cache = new HashMap<>();

	@Nullable
	@Override
	public final IterableMap.Node<K, V> findEntry(K key) {
		return cache.get(key);
	}

	@Override
	public final V remove(@NonNull K key) {
		// super.remove looks the node up through this cache, so the key is dropped only
		// afterwards.
		V removed = super.remove(key);
		cache.remove(key);
		return removed;
	}
}
