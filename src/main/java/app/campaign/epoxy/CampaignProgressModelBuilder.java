/*
 * Chaining builder setting an id and a CampaignProgressClickListener.
 */
package app.campaign.epoxy;

public interface CampaignProgressModelBuilder {
    CampaignProgressModelBuilder id(CharSequence value);

    CampaignProgressModelBuilder eventListener(CampaignProgressClickListener eventListener);
}
