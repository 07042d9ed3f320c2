/*
 * Builder whose only setter, id, returns the builder for chaining.
 */
package app.campaign.epoxy;

public interface CampaignDividerModelBuilder {
    CampaignDividerModelBuilder id(CharSequence value);
}
