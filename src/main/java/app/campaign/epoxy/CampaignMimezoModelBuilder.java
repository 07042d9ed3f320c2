package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

import com.alvitec.commonmodel.CampaignType;

/**
 * All setters chain; mimezo and campaignType must be non-null, but eventListener has no such
 * annotation.
 */
public interface CampaignMimezoModelBuilder {
    CampaignMimezoModelBuilder id(CharSequence value);

    CampaignMimezoModelBuilder mimezo(
            @NonNull CampaignScreenState.MimezoDisplayItem mimezo);

    CampaignMimezoModelBuilder campaignType(@NonNull CampaignType campaignType);

    CampaignMimezoModelBuilder eventListener(CampaignItemClickListener eventListener);
}
