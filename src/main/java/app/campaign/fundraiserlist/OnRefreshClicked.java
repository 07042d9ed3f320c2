/*
 * Stateless refresh event; WrapperLambda with kind 0 sends this shared instance to its callback.
 */
package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

public final class OnRefreshClicked extends FundraiserListEvent {

    @NotNull
    public static final OnRefreshClicked instance = new OnRefreshClicked();
}
