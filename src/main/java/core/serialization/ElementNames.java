/*
 * An iterable view over a SerialDescriptor. Each call to iterator starts a new, independent pass
 * from index 0 with its own ElementNameIterator counter.
 */
package core.serialization;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ElementNames implements Iterable<String>, KMappedMarker
{

    public final SerialDescriptor descriptor;

    public ElementNames(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    @NotNull
    public final Iterator<String> iterator() {
        return new ElementNameIterator(descriptor);
    }

}
