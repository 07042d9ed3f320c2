package util.persistent;

import app.collections3.BaseList;

import bounds.IndexChecks;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A read-only List marker interface with a nested sublist view. The view maps its indices onto a
 * backing ImmutableList by adding an offset and reads elements from that list on each get.
 */
public interface ImmutableList<E> extends List<E>, Collection<E>, KMappedMarker
{

    final class PersistentListSubList<E> extends BaseList<E> implements ImmutableList<E>
    {

        @NotNull public final ImmutableList<E> list;
        /**
         * Where the view starts in the backing list; length holds the view's size.
         */
        public final int offset;
        public final int length;

        @Override
        public final int getSize() { return this.length; }

        @Override
        public final E get(int index)
        {
            // The index is checked against the view's length and then shifted, so with offset 2,
            // index 1 reads backing index 3.
            IndexChecks.checkIndex(index, this.length);
            return this.list.get(this.offset + index);
        }

        public PersistentListSubList(@NotNull ImmutableList<? extends E> list, int fromIndex, int toIndex)
        {
            this.list = (ImmutableList<E>)list;
            this.offset = fromIndex;
            // The range is checked against the backing list's size before length is computed; a
            // bad range throws, and no view is returned.
            IndexChecks.checkRange(fromIndex, toIndex, list.size());
            this.length = toIndex - fromIndex;
        }

        @Override
        public final List subList(int fromIndex, int toIndex)
        {
            IndexChecks.checkRange(fromIndex, toIndex, this.length);
            // A nested view points at the original backing list, not at this view, and the offsets
            // add. A view at offset 2 asked for 1 to 3 becomes offset 3 and length 2.
            return (List) (new PersistentListSubList<>(this.list, fromIndex + this.offset, this.offset + toIndex));
        }

    }

}
