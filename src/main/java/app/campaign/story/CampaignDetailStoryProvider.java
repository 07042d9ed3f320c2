package app.campaign.story;

import welsator.GetWelsaTorData;

import app.auth.CampaignInfo;

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel;

import app.campaign.di.CampaignComponent;

import app.di10.DependencyProvider;

import dispatchers.IoDispatcher;

import formatting.StringFormatter;

import inject.InstanceProvider;

import insurance.usecase.membership.PurchasePendingUseCase;

import insurancetracking.TrackInsurance;

import app.common.resource.StringResources;

import app.tracking.AppsFlyerEventTracker;
import app.tracking.EcommerceEventTracker;

import app.darkmode.TransferController;

import app.user.usecase.GetUserSession;

/**
 * Creates a new CampaignStoryViewModel on every get(), resolving each dependency again through its
 * InstanceProvider at that moment.
 */
public final class CampaignDetailStoryProvider implements DependencyProvider {

    public final InstanceProvider<IoDispatcher> campaignRepository;

    public final InstanceProvider<GetWelsaTorData> storyRepository;

    public final InstanceProvider<PurchasePendingUseCase> donorRepository;

    public final InstanceProvider<StringFormatter> updateRepository;

    public final InstanceProvider<TrackInsurance> supportRepository;

    public final InstanceProvider<GetUserSession> shareRepository;

    public final InstanceProvider<TrackCampaignDetailV2Clevertap> clevertapTracker;

    public final InstanceProvider<AppsFlyerEventTracker> commentRepository;

    public final InstanceProvider<EcommerceEventTracker> sectionRepository;

    public final InstanceProvider<CampaignInfo> reactionRepository;

    public final InstanceProvider<StringResources> settingsRepository;

    public final InstanceProvider<TransferController> paymentRepository;

    /**
     * Stores each provider without calling it; nothing is resolved until get().
     */
    public CampaignDetailStoryProvider(
            InstanceProvider<IoDispatcher> campaignRepository,
            InstanceProvider<GetWelsaTorData> storyRepository,
            InstanceProvider<PurchasePendingUseCase> donorRepository,
            InstanceProvider<StringFormatter> updateRepository,
            InstanceProvider<TrackInsurance> supportRepository,
            InstanceProvider<GetUserSession> shareRepository,
            InstanceProvider<TrackCampaignDetailV2Clevertap> clevertapTracker,
            InstanceProvider<AppsFlyerEventTracker> commentRepository,
            InstanceProvider<EcommerceEventTracker> sectionRepository,
            InstanceProvider<CampaignInfo> reactionRepository,
            InstanceProvider<StringResources> settingsRepository,
            CampaignComponent.ComponentProvider paymentRepository
    ) {
        this.campaignRepository = campaignRepository;
        this.storyRepository = storyRepository;
        this.donorRepository = donorRepository;
        this.updateRepository = updateRepository;
        this.supportRepository = supportRepository;
        this.shareRepository = shareRepository;
        this.clevertapTracker = clevertapTracker;
        this.commentRepository = commentRepository;
        this.sectionRepository = sectionRepository;
        this.reactionRepository = reactionRepository;
        this.settingsRepository = settingsRepository;
        this.paymentRepository = paymentRepository;
    }

    /**
     * Arguments are passed by position. Field names differ from the types they hold, so match on
     * each provider's type parameter when reordering.
     */
    @Override
    public Object get() {
        return new CampaignStoryViewModel(
                this.campaignRepository.get(),
                this.storyRepository.get(),
                this.donorRepository.get(),
                this.updateRepository.get(),
                this.supportRepository.get(),
                this.shareRepository.get(),
                this.clevertapTracker.get(),
                this.commentRepository.get(),
                this.sectionRepository.get(),
                this.reactionRepository.get(),
                this.settingsRepository.get(),
                this.paymentRepository.get());
    }

}
