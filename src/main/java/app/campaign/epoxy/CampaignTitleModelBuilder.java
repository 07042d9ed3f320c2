/*
 * Chaining builder setting an id and a non-null title string.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

public interface CampaignTitleModelBuilder {
    CampaignTitleModelBuilder id(CharSequence value);

    CampaignTitleModelBuilder title(@NonNull String title);
}
