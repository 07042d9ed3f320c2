/*
 * Holds one shared o0_2 value, built once in the static initialiser from fixed arguments and never
 * reassigned, since the field is final.
 */
package app.ui.compose4;

import P.o0_2;

import org.jetbrains.annotations.NotNull;

public final class ComposeDefaults {

    @NotNull
    public static final o0_2 DefaultOptions;

    static {
        DefaultOptions = new o0_2(
                true,
                3,
                1,
                1,
                16);
    }
}
