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
    String getString2(int i);

    @NotNull
    String[] getStringArray2(int i);

    int getPluralCount(int i);

    @NotNull
    String resolve(@NotNull String str);
}
