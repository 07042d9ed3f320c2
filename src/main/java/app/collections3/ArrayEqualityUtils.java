/*
 * Compares two object arrays element by element. Nested object arrays are compared recursively,
 * primitive arrays and the byte, short, int and long holder types are compared by content, and
 * every other element uses equals. The static deepEquals stands alone; the constructors only pass
 * 0 up to CollectionPreconditionsKt.
 */
package app.collections3;

import core.util.ByteArrayHolder;
import core.util.IntArrayHolder;
import core.util.LongArrayHolder;
import core.util.ShortArrayHolder;
import java.util.Arrays;

public class ArrayEqualityUtils extends CollectionPreconditionsKt {

    public ArrayEqualityUtils() {
        super(0);
    }

    /**
     * Returns true when the lengths match and every index pair passes the checks below. If exactly
     * one argument is null, reading its length throws NullPointerException.
     */
    public static <T> boolean deepEquals(T[] leftArray, T[] rightArray) {
        if (leftArray == rightArray) {
            return true;
        }
        if (leftArray.length != rightArray.length) {
            return false;
        }
        int n = leftArray.length;
        for (int i = 0; i < n; i++) {
            T left = leftArray[i];
            T right = rightArray[i];
            // The same reference, including both null, counts as equal with no further check;
            // exactly one null is unequal.
            if (left != right) {
                if (left == null || right == null) {
                    return false;
                }
                // Nested object arrays recurse, so {{1},{2}} equals a separately built {{1},{2}},
                // where equals on the outer elements would compare references and fail.
                if (left instanceof Object[] && right instanceof Object[]) {
                    if (!deepEquals((Object[]) left, (Object[]) right)) {
                        return false;
                    }
                } else if (left instanceof byte[] && right instanceof byte[]) {
                    if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                        return false;
                    }
                } else if (left instanceof short[] && right instanceof short[]) {
                    if (!Arrays.equals((short[]) left, (short[]) right)) {
                        return false;
                    }
                } else if (left instanceof int[] && right instanceof int[]) {
                    if (!Arrays.equals((int[]) left, (int[]) right)) {
                        return false;
                    }
                } else if (left instanceof long[] && right instanceof long[]) {
                    if (!Arrays.equals((long[]) left, (long[]) right)) {
                        return false;
                    }
                } else if (left instanceof float[] && right instanceof float[]) {
                    if (!Arrays.equals((float[]) left, (float[]) right)) {
                        return false;
                    }
                } else if (left instanceof double[] && right instanceof double[]) {
                    if (!Arrays.equals((double[]) left, (double[]) right)) {
                        return false;
                    }
                } else if (left instanceof char[] && right instanceof char[]) {
                    if (!Arrays.equals((char[]) left, (char[]) right)) {
                        return false;
                    }
                } else if (left instanceof boolean[] && right instanceof boolean[]) {
                    if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                        return false;
                    }
                } else if (left instanceof ByteArrayHolder && right instanceof ByteArrayHolder) {
                    if (!Arrays.equals(((ByteArrayHolder) left).array, ((ByteArrayHolder) right).array)) {
                        return false;
                    }
                } else if (left instanceof ShortArrayHolder && right instanceof ShortArrayHolder) {
                    if (!Arrays.equals(((ShortArrayHolder) left).array, ((ShortArrayHolder) right).array)) {
                        return false;
                    }
                } else if (left instanceof IntArrayHolder && right instanceof IntArrayHolder) {
                    if (!Arrays.equals(((IntArrayHolder) left).array, ((IntArrayHolder) right).array)) {
                        return false;
                    }
                } else if (left instanceof LongArrayHolder && right instanceof LongArrayHolder) {
                    if (!Arrays.equals(((LongArrayHolder) left).array, ((LongArrayHolder) right).array)) {
                        return false;
                    }
                } else if (!left.equals(right)) {
                    return false;
                }
            }
        }
        return true;
    }

    public ArrayEqualityUtils(int i) {
        super(0);
    }
}
