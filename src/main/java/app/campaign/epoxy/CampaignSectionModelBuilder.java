/*
 * Chaining builder whose only setter is id, returning the builder.
 */
package app.campaign.epoxy;

public interface CampaignSectionModelBuilder {
    CampaignSectionModelBuilder id(CharSequence value);
}
