/*
 * Adapts AbstractCollection so a subclass reports its size through computeSize. The final size()
 * forwards to it, and inherited methods such as isEmpty and toArray read the size through it.
 */
package app.collections3;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public SizedCollection() {
    }

    public SizedCollection(int i) {
    }
}
