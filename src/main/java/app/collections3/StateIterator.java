/*
 * Runs a lazy iterator in which a subclass's computeNext produces one value per call. hasNext and
 * next share state and nextValue, so a value computed by hasNext is returned by the following next
 * instead of being computed twice.
 */
package app.collections3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class StateIterator<T> implements Iterator<T>, KMappedMarker {
    // 0 = needs computing, 1 = value ready, 2 = done, 3 = computing or failed
    public int state;
    public T nextValue;

    public StateIterator() {
    }

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                // Setting 3 first means that a computeNext which throws, or which returns without
                // setting 1 or 2, leaves state at 3. hasNext then returns false now and throws on
                // its next call.
                this.state = 3;
                computeNext();
                return this.state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public final T next() {
        int current = this.state;
        if (current == 1) {
            this.state = 0;
            return this.nextValue;
        }
        // States 0 and 3 try computeNext here, whereas hasNext throws in state 3; state 2 goes
        // straight to NoSuchElementException.
        if (current != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public StateIterator(int i) {
    }
}
