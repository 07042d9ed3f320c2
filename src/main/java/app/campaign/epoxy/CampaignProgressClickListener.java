/*
 * Single-method callback that receives a non-null CampaignProgressViewHolder through
 * onProgressItemClicked.
 */
package app.campaign.epoxy;

import org.jetbrains.annotations.NotNull;

public interface CampaignProgressClickListener {
    void onProgressItemClicked(
            @NotNull com.alvitec.android.campaign.campaigndetail.viewholders.CampaignProgressViewHolder event);
}
