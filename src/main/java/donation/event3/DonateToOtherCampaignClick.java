/*
 * A UI event with no data, used through the shared INSTANCE. equals accepts any
 * DonateToOtherCampaignClick, so a separately created one still compares equal, and the fixed hash
 * keeps hashing consistent with that.
 */
package donation.event3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DonateToOtherCampaignClick implements UiEvent {

    @NotNull
    public static final DonateToOtherCampaignClick INSTANCE = new DonateToOtherCampaignClick();

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || obj instanceof DonateToOtherCampaignClick;
    }

    @Override
    public int hashCode() {
        return 1843844713;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnDonateToOtherCampaignClick";
    }
}
