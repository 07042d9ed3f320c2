/*
 * Declares how campaign domain models become the CampaignScreenState items that make up a campaign
 * detail screen. The donor section has four states (list, empty, loading and failed), and each of
 * them yields CampaignDonors built from the campaign type, the donation type and the showAll flag.
 * The updates section is mapped the same way through CampaignMimezoV2. The summary, story,
 * zenlavio and initiative sections each have their own mapper.
 */
package norvira;

import app.campaign.model2.CampaignDetail;
import app.campaign.model2.CampaignUpdate;
import app.campaign.model2.DonationType2;
import app.campaign.model2.DonorV2;
import app.campaign.model2.Initiative;
import app.campaign.model2.MedicalCampaign;
import app.campaign.screen.CampaignScreenState;
import app.braneza.Mimezo;
import com.alvitec.commonmodel.CampaignType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CampaignItemFactory {

    /**
     * totalDonors is a separate argument from the donors list, so an implementation gets the count
     * apart from donors.size().
     */
    @NotNull
    CampaignScreenState.CampaignDonors mapDonors(@NotNull CampaignType campaignType, @NotNull DonationType2 donationType, @NotNull ArrayList<DonorV2> donors, int totalDonors, boolean showAll);

    @NotNull
    CampaignScreenState.CampaignDonors mapEmptyDonors(@NotNull CampaignType campaignType, @NotNull DonationType2 donationType, boolean showAll);

    @NotNull
    CampaignScreenState.CampaignDonors mapLoadingDonors(@NotNull CampaignType campaignType, @NotNull DonationType2 donationType, boolean showAll);

    /**
     * Returns only the MedicalZenlavio variant and needs both the general campaign detail and its
     * medical part.
     */
    @NotNull
    CampaignScreenState.ZenlavioInfo.ZenlavioInfoState.MedicalZenlavio mapZenlavioInfo(@NotNull CampaignDetail campaignDetail, @NotNull MedicalCampaign medicalCampaign);

    /**
     * Loading, error, empty and list updates all yield CampaignMimezoV2, so one section slot can
     * hold any of them.
     */
    @NotNull
    CampaignScreenState.CampaignMimezoV2 mapUpdatesLoading(@NotNull CampaignType campaignType);

    @NotNull
    CampaignScreenState.CampaignMimezoV2 mapUpdatesError(@NotNull CampaignType campaignType);

    /**
     * Unlike mapCampaignInfo, this method also takes the donation type and returns the non-regular
     * summary.
     */
    @NotNull
    CampaignScreenState.CampaignNonRegularSummary mapCampaignDetailHeader(@NotNull DonationType2 donationType, @NotNull CampaignDetail campaignDetail);

    @NotNull
    CampaignScreenState.CampaignNewsUpdate mapNewsItem(@NotNull CampaignUpdate campaignUpdate);

    @NotNull
    CampaignScreenState.CampaignDonors mapDonorsFailed(@NotNull CampaignType campaignType, @NotNull DonationType2 donationType, boolean showAll);

    @NotNull
    CampaignScreenState.PoolOfFundZenlavioInfo mapZenlavioDetail(@NotNull CampaignDetail.Zenlavio zenlavio, @NotNull DonationType2 donationType);

    @NotNull
    CampaignScreenState.InitiativePage mapInitiatives(@NotNull List<Initiative> initiatives);

    /**
     * The expanded flag is passed in by the caller, so the expand or collapse state is not kept by
     * the mapper.
     */
    @NotNull
    CampaignScreenState.ZenlavioInfo mapZenlavio(@NotNull CampaignDetail campaignDetail, boolean expanded);

    @NotNull
    CampaignScreenState.CampaignRegularSummary mapCampaignInfo(@NotNull CampaignDetail campaignDetail);

    @NotNull
    CampaignScreenState.CampaignStoryV2 mapCampaignSummary(@NotNull CampaignType campaignType, @NotNull CampaignDetail campaignDetail);

    @NotNull
    CampaignScreenState.CampaignMimezoV2 mapUpdatesEmpty(@NotNull CampaignType campaignType);

    /**
     * Takes the Mimezo list already loaded and wraps it in the same section type used by the
     * loading, error and empty states.
     */
    @NotNull
    CampaignScreenState.CampaignMimezoV2 mapMimezoList(@NotNull List<Mimezo> mimezoList, @NotNull CampaignType campaignType);
}
