package app.chat.proto;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

import text.StringConcat;

public final class FieldIndexErrors {
    @NotNull
    public static final void throwUnknownField(int i) {
        throw new UnknownFieldException(StringConcat.concat(i, "An unknown field for index "));
    }
}
