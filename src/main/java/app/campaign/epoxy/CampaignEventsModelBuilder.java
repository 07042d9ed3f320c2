/*
 * Chaining builder setting an id and an unannotated CampaignSectionClickListener.
 */
package app.campaign.epoxy;

public interface CampaignEventsModelBuilder {
    CampaignEventsModelBuilder id(CharSequence value);

    CampaignEventsModelBuilder eventListener(CampaignSectionClickListener eventListener);
}
