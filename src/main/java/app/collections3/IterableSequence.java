/*
 * Wraps an Iterable as a Kotlin Sequence. Each iterator call asks the wrapped Iterable for a new
 * iterator, so the sequence can be walked again.
 */
package app.collections3;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence<Object> {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        super();
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
