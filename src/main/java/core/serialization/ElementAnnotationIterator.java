/*
 * A read-only iterator over a SerialDescriptor that counts down a remaining counter and yields
 * r(i) for each index i, going up from 0.
 */
package core.serialization;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementAnnotationIterator implements Iterator, KMappedMarker
{

    public final SerialDescriptor descriptor;
    public int remaining;

    public ElementAnnotationIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        // The counter starts at o(); hasNext stays true while it is above zero.
        remaining = descriptor.o();
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public final Object next() {
        // The index is o() minus remaining before the decrement. With o() at 3, the calls pass 0,
        // 1 and 2 and leave remaining at 0.
        return descriptor.r(descriptor.o() - remaining--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
