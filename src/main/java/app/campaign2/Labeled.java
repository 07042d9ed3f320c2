/*
 * Contract for any value that can report a non-null text.
 */
package app.campaign2;

import org.jetbrains.annotations.NotNull;

public interface Labeled {
    @NotNull
    String getText();
}
