/*
 * A placeholder display item with no data, reached through INSTANCE, so equality depends only on
 * the object's type.
 */
package app.campaign.list;

import org.jetbrains.annotations.NotNull;

public final class ShimmerCampaignDisplayItem implements DisplayItem {

    @NotNull
    public static final ShimmerCampaignDisplayItem INSTANCE = new ShimmerCampaignDisplayItem();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShimmerCampaignDisplayItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so all instances, which equals treats as equal, share one hash.
        return -356710945;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShimmerCampaignDisplayItem";
    }
}
