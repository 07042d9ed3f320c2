/*
 * Singleton ExchangeTokenResult marking a failed token exchange. Every instance compares equal and
 * shares one fixed hash, so it behaves as a single value.
 */
package app.insurance2;

import org.jetbrains.annotations.NotNull;

public final class ExchangeTokenFailed implements ExchangeTokenResult {

    @NotNull
    public static final ExchangeTokenFailed INSTANCE = new ExchangeTokenFailed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ExchangeTokenFailed counts as equal, since the class holds no state.
        if (!(obj instanceof ExchangeTokenFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -31523311;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ExchangeTokenFailed";
    }
}
