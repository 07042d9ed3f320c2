/*
 * Chaining builder whose only setter is id, returning the builder.
 */
package app.campaign.epoxy;

public interface CampaignSpacerModelBuilder {
    CampaignSpacerModelBuilder id(CharSequence value);

}
