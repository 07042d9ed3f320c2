/*
 * Exposes a campaign's info together with its intent factory; both getters are declared non-null.
 */
package app.auth;

import navigation.CampaignIntentFactory;

import org.jetbrains.annotations.NotNull;

public interface CampaignDetail {
    @NotNull
    CampaignInfo getInfo();

    @NotNull
    CampaignIntentFactory getCampaign();
}
