/*
 * A memberless list marker with a shared INSTANCE, so any two CampaignLoadMoreItem objects compare
 * equal.
 */
package app.campaign.list;

import org.jetbrains.annotations.NotNull;

public final class CampaignLoadMoreItem implements DisplayItem {

    @NotNull
    public static final CampaignLoadMoreItem INSTANCE = new CampaignLoadMoreItem();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignLoadMoreItem)) {
            return false;
        }
        // Reached for any other instance, since there are no fields to compare; the constant
        // hashCode matches this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -355212967;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CampaignLoadMoreItem";
    }
}
