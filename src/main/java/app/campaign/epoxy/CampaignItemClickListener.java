/*
 * Single-method callback that receives a non-null MimezoEvent through onCampaignItemClicked.
 */
package app.campaign.epoxy;

import org.jetbrains.annotations.NotNull;

public interface CampaignItemClickListener {
    void onCampaignItemClicked(
            @NotNull com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEvent event);
}
