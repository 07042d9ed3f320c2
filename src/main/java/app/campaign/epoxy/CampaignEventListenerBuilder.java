/*
 * Chaining builder setting an id and an unannotated CampaignItemClickListener.
 */
package app.campaign.epoxy;

public interface CampaignEventListenerBuilder {
    CampaignEventListenerBuilder id(CharSequence value);

    CampaignEventListenerBuilder eventListener(CampaignItemClickListener eventListener);
}
