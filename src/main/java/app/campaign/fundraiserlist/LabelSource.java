/*
 * Supplies a non-null text label; PageActionLambda reads it each time a row click fires.
 */
package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

public interface LabelSource {
    @NotNull
    String getText();
}
