/*
 * Offers index and range checks that throw when bounds are broken, a round-and-negate helper for
 * floats, and a wrapper that runs a block through withContext.
 */
package app.util;

import app.continuation.impl.ContinuationImpl;
import app.coroutines.BlockingCallLambda;
import kotlinx.coroutines.BuildersKt;
import app.strings.StringUtils;
import app.text.RangeMessages;

import kotlin.coroutines.f_2;
import kotlin.jvm.functions.Function0;

public final class RangeChecksKt {
    public static final void checkIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1; with size 3, index 3 throws
        // IndexOutOfBoundsException.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringUtils.format(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        // Unlike checkIndex, index may equal size; with size 3, index 3 passes and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringUtils.format(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    RangeMessages.build(fromIndex, "fromIndex: ", toIndex, ", toIndex: ", ", size: ")
                            .append(size)
                            .toString()
            );
        }
        // Bounds are checked first, so fromIndex 5, toIndex 2 and size 3 pass them and then throw
        // IllegalArgumentException here; equal indexes are allowed as an empty range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringUtils.format(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final int truncateAndNegate(float value) {
        // Rounds away from zero, then negates: 2.3 gives -3 and -2.3 gives 3.
        return (int) (float) (value >= 0.0f ? Math.ceil(value) : Math.floor(value)) * -1;
    }

    public static Object runBlocking(Function0 block, ContinuationImpl continuation) {
        return BuildersKt.withContext(continuation, f_2.a, new BlockingCallLambda(block, null));
    }
}
