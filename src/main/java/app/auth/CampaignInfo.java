/*
 * Read-only view of a campaign's status flags, its tags, and its request funds mapped by Long key;
 * the list and map are declared non-null.
 */
package app.auth;

import com.alvitec.android.campaign.api.model.PofRequestFundCampaign;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CampaignInfo {
    boolean isFundingOpen();

    boolean isFeatured();

    boolean isShareEnabled();

    boolean isExpired();

    boolean isVerified();

    boolean isPaused();

    @NotNull
    List<String> getTags();

    @NotNull
    Map<Long, PofRequestFundCampaign.RequestFund> getRequestFunds();
}
