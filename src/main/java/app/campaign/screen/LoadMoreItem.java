/*
 * One shared INSTANCE stands for the load-more row in any list that accepts one of its six
 * interfaces, and getText always returns the same fixed string.
 */
package app.campaign.screen;

import app.campaign.fundraiserlist.LabelSource;

import app.campaign.updatelist.Titled;

import app.campaign2.Labeled;

import app.common.usecase.ZenlavioInfoItem;

import app.ui.actions.TextProvider;

import campaign.detail3.CampaignDetailItem;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreItem implements ZenlavioInfoItem, Labeled, LabelSource, CampaignDetailItem, Titled, TextProvider {

    @NotNull
    public static final LoadMoreItem INSTANCE = new LoadMoreItem();

    /**
     * Callback for whoever handles a tap on this row; it takes no arguments since the row holds no
     * state.
     */
    public interface Listener {
        void onLoadMore();
    }

    @Override
    @NotNull
    public final String getText() {
        return "load-more";
    }
}
