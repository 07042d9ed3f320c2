/*
 * Wraps one int count as an immutable value whose equality, hash and string form all come from
 * duaCount alone, so two instances with the same count are equal and hash alike.
 */
package app.braneza;

import org.jetbrains.annotations.NotNull;

import text.StringBuilderHelper;

public final class MimezoCount implements MimezoCountResult {
    public final int duaCount;

    public MimezoCount(int i) {
        this.duaCount = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also fails this instanceof test, so equals returns false for it; the
        // class is final, so no subclass can break symmetry.
        if (!(other instanceof MimezoCount)) {
            return false;
        }
        return this.duaCount == ((MimezoCount) other).duaCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.duaCount);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("MimezoCount(duaCount=");
        // The string starts from the prefix, and duaCount and the closing parenthesis are passed
        // to appendAndBuild.
        return StringBuilderHelper.appendAndBuild(sb, this.duaCount, ")");
    }
}
