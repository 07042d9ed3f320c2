/*
 * Holds a static bound check that throws IndexOutOfBoundsException when an end index exceeds the
 * size.
 */
package app.collections3;

import format.MessageFormatter;

public class CollectionPreconditionsKt {
    public CollectionPreconditionsKt() {
    }

    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes, so it acts as an exclusive end bound.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(MessageFormatter.format(toIndex, "toIndex (", size, ") is greater than size (", ")."));
        }
    }

    public CollectionPreconditionsKt(int i) {
    }
}
