/*
 * Stateless singleton for a disclaimer row, usable wherever an info, campaign-detail or titled
 * item is expected; getText always returns the same fixed string.
 */
package app.campaign.screen;

import app.campaign.updatelist.Titled;

import app.common.usecase.ZenlavioInfoItem;

import campaign.detail3.CampaignDetailItem;

import org.jetbrains.annotations.NotNull;

public final class DisclaimerItem implements ZenlavioInfoItem, CampaignDetailItem, Titled {

    @NotNull
    public static final DisclaimerItem INSTANCE = new DisclaimerItem();

    @Override
    @NotNull
    public final String getText() {
        return "disclaimer-item";
    }
}
