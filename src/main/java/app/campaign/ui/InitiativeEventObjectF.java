package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Carries no data and does not override equals, so only INSTANCE equals INSTANCE.
 */
public final class InitiativeEventObjectF implements CampaignUiEvent {
    @NotNull
    public static final InitiativeEventObjectF INSTANCE = new InitiativeEventObjectF();
}
