/*
 * Singleton DisplayItem whose getKey always returns the constant "mimezo-load-more", so every use
 * of INSTANCE shares one identity and one key.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import org.jetbrains.annotations.NotNull;

public final class MimezoLoadMoreEvent implements CampaignMimezoViewModel.DisplayItem {
    @NotNull
    public static final MimezoLoadMoreEvent INSTANCE = new MimezoLoadMoreEvent();

    @Override // com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel.DisplayItem
    @NotNull
    public final String getKey() {
        return "mimezo-load-more";
    }
}
