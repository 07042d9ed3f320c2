/*
 * Immutable result holding a single int code. It is one implementation of UpdateDetailResult and
 * uses value equality, so two instances carrying the same code compare equal.
 */
package app.update;

import text.StringBuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class UpdateDetailFailed implements UpdateDetailResult {
    public final int httpCode;

    public UpdateDetailFailed(int i) {
        this.httpCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDetailFailed)) {
            return false;
        }
        return this.httpCode == ((UpdateDetailFailed) obj).httpCode;
    }

    public final int hashCode() {
        // Returning the code itself keeps hashing consistent with equals: two instances built with
        // 500 both hash to 500.
        return this.httpCode;
    }

    @NotNull
    public final String toString() {
        return StringBuilderHelper.appendInt(new StringBuilder("UpdateDetailFailed(httpCode="), this.httpCode, ")");
    }
}
