/*
 * Contract for a source of a non-null title and a non-null subtitle string.
 */
package app.text.provider;

import org.jetbrains.annotations.NotNull;

public interface TextProvider {
    @NotNull
    String getSubtitle();

    @NotNull
    String getTitle();
}
