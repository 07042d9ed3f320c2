/*
 * Chaining builder whose only setter is id, returning the builder.
 */
package app.campaign.epoxy;

public interface CampaignPlaceholderModelBuilder {
    CampaignPlaceholderModelBuilder id(CharSequence value);

}
