/*
 * Adapts AbstractList so a subclass supplies its size through computeSize and removal by index
 * through removeAt. The final size and remove(int) delegate to these, and AbstractList's iterators
 * build on them.
 */
package app.collections3;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedRemovalList<E> extends AbstractList<E> implements List<E>, KMutableList {

    public abstract int computeSize();

    public abstract E removeAt(int index);

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }
}
