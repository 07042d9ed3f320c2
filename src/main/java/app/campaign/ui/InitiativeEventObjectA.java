package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Carries no data and does not override equals, so only INSTANCE equals INSTANCE.
 */
public final class InitiativeEventObjectA implements CampaignUiEvent {
    @NotNull
    public static final InitiativeEventObjectA INSTANCE = new InitiativeEventObjectA();
}
