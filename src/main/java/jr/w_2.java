package jr;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Contract mapping a pr.g_2 input to an F_2; the nested a_2 maps a B_2 to an F_2, and both may
 * throw IOException.
 */
public interface w_2 {

    interface a_2 {
        @NotNull
        F_2 a(@NotNull B_2 input) throws IOException;
    }

    @NotNull
    F_2 a(@NotNull pr.g_2 input) throws IOException;
}
