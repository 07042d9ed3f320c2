package app.campaign.items;

import org.jetbrains.annotations.NotNull;

/**
 * Both getters are marked not-null, so implementations must never return null.
 */
public interface PageModel {
    @NotNull
    String getTitle();

    @NotNull
    CampaignRABViewTypes.ViewType getState();
}
