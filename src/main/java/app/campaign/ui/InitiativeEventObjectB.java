package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Carries no data and does not override equals, so only INSTANCE equals INSTANCE.
 */
public final class InitiativeEventObjectB implements CampaignUiEvent {
    @NotNull
    public static final InitiativeEventObjectB INSTANCE = new InitiativeEventObjectB();
}
