/*
 * Stateless load-more list event, reused through the static instance field.
 */
package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

public final class OnLoadMore extends FundraiserListEvent {

    @NotNull
    public static final OnLoadMore instance = new OnLoadMore();
}
