/*
 * Single-method callback that receives a non-null ErrorViewEvent through onCampaignSectionClicked.
 */
package app.campaign.epoxy;

import org.jetbrains.annotations.NotNull;

public interface CampaignSectionClickListener {
    void onCampaignSectionClicked(
            @NotNull com.alvitec.android.campaign.campaigndetail.viewholders.ErrorViewEvent event);
}
