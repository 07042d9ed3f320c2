/*
 * Stateless back event, shared through one static instance instead of a new object per click.
 */
package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

public final class OnBackClicked extends FundraiserListEvent {

    @NotNull
    public static final OnBackClicked instance = new OnBackClicked();
}
