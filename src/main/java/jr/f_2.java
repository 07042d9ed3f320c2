/*
 * Cloneable contract: g yields an F_2 or throws IOException, p takes a g_2 callback, and a_2 maps
 * a B_2 to an or.e_2.
 */
package jr;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface f_2 extends Cloneable {

    interface a_2 {
        @NotNull
        or.e_2 b(@NotNull B_2 input);
    }

    void cancel();

    @NotNull
    F_2 g() throws IOException;

    @NotNull
    B_2 h();

    boolean i();

    void p(@NotNull g_2 callback);
}
