/*
 * Adapts AbstractMap so a subclass must supply its entry set through computeEntries. The final
 * keySet, size and values forward to getKeys, getSize and getValues, which by default fall back to
 * AbstractMap's versions built on that entry set.
 */
package app.collections3;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public abstract class AbstractMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMutableMap {

    /**
     * Called anew on every entrySet call, so the inherited key, size and value views read through
     * whatever it returns.
     */
    public abstract Set<Entry<K, V>> computeEntries();

    public Set<Object> getKeys() {
        return (Set<Object>) super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return (Collection<Object>) super.values();
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        return computeEntries();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }

    public AbstractMapBase() {
    }

    public AbstractMapBase(int i) {
    }
}
