/*
 * Formats a millisecond count as a string declared @NotNull.
 */
package util.time;

import org.jetbrains.annotations.NotNull;

public interface LongFormatter {
    @NotNull
    String format(long millis);
}
