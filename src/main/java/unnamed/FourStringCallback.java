/*
 * Callback contract that takes four non-null strings in a single submit call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FourStringCallback {
    void onSubmit(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4);
}
