/*
 * Applies the same pattern to AbstractSet: a subclass supplies computeSize, and the final size()
 * forwards to it.
 */
package app.collections3;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
