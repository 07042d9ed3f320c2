/*
 * A CampaignDetailAction carrying no data, shared as INSTANCE.
 */
package app.campaign.updatelist;

import org.jetbrains.annotations.NotNull;

/**
 * Action sent to load more items.
 */
public final class OnLoadMore implements CampaignDetailAction {

    @NotNull
    public final static OnLoadMore INSTANCE = new OnLoadMore();

    /**
     * Equal to any other OnLoadMore regardless of how it was created.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnLoadMore)) return false;
        return true;
    }

    /**
     * The same constant for all instances, matching equals.
     */
    @Override
    public int hashCode() {
        return -1454761240;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnLoadMore";
    }
}
