/*
 * Adapts a java.util.Random supplied by subclasses to the RandomSourceBase operations.
 */
package random;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class RandomSource extends RandomSourceBase {
    @NotNull
    public abstract Random random();

    public RandomSource() {
    }

    // Upper numBits bits of a random int; 0 when numBits is 0.
    @Override
    public final int nextBits(int numBits) {
        // The -numBits >> 31 mask is needed because Java masks shift distances, so for 0 the shift
        // of 32 moves nothing; with numBits 8 the mask is all ones and the result lies in 0 to
        // 255.
        return -numBits >> 31 & random().nextInt() >>> 32 - numBits;
    }

    @Override
    public final int nextInt2() {
        return random().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return random().nextInt(bound);
    }

    public RandomSource(int i) {
    }
}
