package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton event; use instance rather than creating new objects.
 */
public final class LoadingState extends FundraiserListEvent {

    @NotNull
    public static final LoadingState instance = new LoadingState();
}
