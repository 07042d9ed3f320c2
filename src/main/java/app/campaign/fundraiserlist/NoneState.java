package app.campaign.fundraiserlist;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton event; use instance rather than creating new objects.
 */
public final class NoneState extends FundraiserListEvent {

    @NotNull
    public static final NoneState instance = new NoneState();
}
