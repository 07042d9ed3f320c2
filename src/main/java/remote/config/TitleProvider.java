/*
 * Declares a single accessor that returns a non-null title string.
 */
package remote.config;

import org.jetbrains.annotations.NotNull;

public interface TitleProvider {
    @NotNull
    String getTitle();
}
