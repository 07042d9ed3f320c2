/*
 * Contract for display items, each exposing a non-null string key.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public interface DisplayItem {
    @NotNull
    String getKey();
}
