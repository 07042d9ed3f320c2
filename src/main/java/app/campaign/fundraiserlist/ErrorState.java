package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton event that WrapperLambda kind 0 sends to its callback.
 */
public final class ErrorState extends FundraiserListEvent {

    @NotNull
    public static final ErrorState instance = new ErrorState();
}
