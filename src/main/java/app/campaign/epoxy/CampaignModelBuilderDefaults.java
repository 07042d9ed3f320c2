/*
 * Final class exposing one shared INSTANCE and declaring no other members.
 */
package app.campaign.epoxy;

import org.jetbrains.annotations.NotNull;

public final class CampaignModelBuilderDefaults {
    @NotNull
    public static final CampaignModelBuilderDefaults INSTANCE = new CampaignModelBuilderDefaults();
}
