/*
 * Maps an index on a list to its mirror index counted from the end. It keeps separate range checks
 * for element indexes and for position indexes, which may also point just past the last element.
 */
package app.collections3;

import java.util.List;
import kotlin.ranges.IntRange;
import messages.IndexMessageBuilder;

public class ListIndexUtilsKt extends ListBase {
    public ListIndexUtilsKt() {
        super(0);
    }

    /**
     * Accepts 0 through lastIndex and returns lastIndex minus index. For example, if lastIndex is
     * 4, index 1 maps to 3 and index 4 maps to 0.
     */
    public static final int reverseElementIndex(int index, List<?> input) {
        if (index < 0 || index > ListUtilsKt.lastIndex(input)) {
            IntRange intRange = new IntRange(0, ListUtilsKt.lastIndex(input), 1);
            throw new IndexOutOfBoundsException(IndexMessageBuilder.start(index, "Element index ", " must be in range [").append(intRange).append("].").toString());
        }
        return ListUtilsKt.lastIndex(input) - index;
    }

    /**
     * Position indexes may equal size. For a size of 5 the range is 0..5, and index 0 maps to 5
     * while index 5 maps to 0.
     */
    public static final int reversePositionIndex(int index, List<?> input) {
        if (index < 0 || index > input.size()) {
            IntRange intRange = new IntRange(0, input.size(), 1);
            throw new IndexOutOfBoundsException(IndexMessageBuilder.start(index, "Position index ", " must be in range [").append(intRange).append("].").toString());
        }
        return input.size() - index;
    }

    public ListIndexUtilsKt(int i) {
        super(0);
    }
}
