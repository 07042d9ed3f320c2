/*
 * Contract for any type that exposes non-null text through getText.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

public interface Titled {
    @NotNull String getText();
}
