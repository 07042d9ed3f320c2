package app.common.resource;

import org.jetbrains.annotations.NotNull;

/**
 * format takes exactly one string argument. formatWithArgs takes any number, including none.
 */
public interface StringResources {
    @NotNull
    String format(int i, @NotNull String str);

    @NotNull
    String formatWithArgs(int i, @NotNull String... strArr);

    @NotNull
    String getString(int i);

    /** The same as getString, under the name that some callers use. */
    @NotNull
    default String getString2(int i) {
        return getString(i);
    }

    @NotNull
    String[] getStringArray(int i);

    int getPluralCount(int i);

    @NotNull
    String resolve(@NotNull String str);
}
