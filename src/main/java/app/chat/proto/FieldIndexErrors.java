/*
 * Raises UnknownFieldException naming the field index, so index 7 gives "An unknown field for
 * index 7"; the method never returns normally.
 */
package app.chat.proto;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;


public final class FieldIndexErrors {
    @NotNull
    public static final void throwUnknownField(int i) {
        throw new UnknownFieldException("An unknown field for index " + i);
    }
}
