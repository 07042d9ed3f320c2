/*
 * Callback that receives either a call's F_2 result in a, or its IOException in b.
 */
package jr;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface g_2 {
    void a(@NotNull f_2 call, @NotNull F_2 result) throws IOException;

    void b(@NotNull f_2 call, @NotNull IOException e);
}
