/*
 * Wraps a mutable int count whose value alone decides equality, hash code and string form.
 */
package app.util;

import app.evsaza.ui.PlayerLogUtil;

import org.jetbrains.annotations.NotNull;

public final class DeltaCounter {
    public int count = 0;

    public DeltaCounter() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeltaCounter)) return false;
        // Because count is public and can change, a counter whose count changes while it sits in a
        // hash-based set or map will be looked up under a different hash.
        return count == ((DeltaCounter) o).count;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @NotNull
    @Override
    public final String toString() {
        return PlayerLogUtil.appendAndGet(new StringBuilder("DeltaCounter(count="), count, ')');
    }

    // The argument sets the starting value of count.
    public DeltaCounter(int initialCount) {
        this.count = initialCount;
    }
}
