/*
 * Chained builder for the share model, setting its event listener and id.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

public interface ShareEpoxyModelBuilder {
    ShareEpoxyModelBuilder eventListener(ShareEpoxyHolder.EventListener eventListener);

    ShareEpoxyModelBuilder id(CharSequence charSequence);
}
