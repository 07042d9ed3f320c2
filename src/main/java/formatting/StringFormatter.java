/*
 * Non-null formatting contract: dates and times take an int and a long, long and range values take
 * two ints, and getString takes no arguments.
 */
package formatting;

import org.jetbrains.annotations.NotNull;

public interface StringFormatter {
    @NotNull
    String formatDate(int i, long j);

    @NotNull
    String formatLong(int i, int i2);

    @NotNull
    String formatRange(int i, int i2);

    @NotNull
    String formatTime(int i, long j);

    @NotNull
    String getString();
}
