/*
 * A read-only iterator over a SerialDescriptor that yields p(i) for each index i from 0 upward,
 * counting remaining down from o() to zero.
 */
package core.serialization;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementNameIterator implements Iterator, KMappedMarker
{

    public final SerialDescriptor descriptor;
    public int remaining;

    public ElementNameIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.remaining = descriptor.o();
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public final Object next() {
        // The value before the decrement gives the index. With o() at 2, this yields p(0) and then
        // p(1), after which hasNext is false.
        return descriptor.p(descriptor.o() - remaining--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
