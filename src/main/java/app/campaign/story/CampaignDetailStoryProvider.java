/*
 * Dependency provider that builds a CampaignStoryViewModel on demand. The constructor stores
 * twelve javax.inject providers, one per view model dependency. get resolves each of them only at
 * call time and passes the results positionally to the view model constructor. Nothing is cached
 * here, so every get call yields a new view model; whether the dependencies themselves are shared
 * depends on how each provider was bound.
 */
package app.campaign.story;

import welsator.GetWelsaTorData;

import app.auth.CampaignInfo;

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel;

import app.campaign.di.CampaignComponent;

import app.di10.DependencyProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import formatting.StringFormatter;

import javax.inject.Provider;

import insurance.usecase.membership.PurchasePendingUseCase;

import insurancetracking.TrackInsurance;

import app.common.resource.StringResources;

import app.tracking.AppsFlyerEventTracker;
import app.tracking.EcommerceEventTracker;

import app.darkmode.TransferController;

import app.user.usecase.GetUserSession;

public final class CampaignDetailStoryProvider implements DependencyProvider {

    /**
     * Supplies the CoroutineDispatcher, the first view model argument.
     */
    public final Provider<CoroutineDispatcher> campaignRepository;

    public final Provider<GetWelsaTorData> storyRepository;

    public final Provider<PurchasePendingUseCase> donorRepository;

    public final Provider<StringFormatter> updateRepository;

    public final Provider<TrackInsurance> supportRepository;

    public final Provider<GetUserSession> shareRepository;

    /**
     * Supplies the CleverTap campaign detail tracker, passed seventh.
     */
    public final Provider<TrackCampaignDetailV2Clevertap> clevertapTracker;

    public final Provider<AppsFlyerEventTracker> commentRepository;

    public final Provider<EcommerceEventTracker> sectionRepository;

    public final Provider<CampaignInfo> reactionRepository;

    public final Provider<StringResources> settingsRepository;

    /**
     * Holds the CampaignComponent.ImpactProvider from the constructor; the assignment compiles
     * only because that type is a Provider of TransferController.
     */
    public final Provider<TransferController> paymentRepository;

    /**
     * Parameters are stored unresolved and are first queried in get, so constructing this provider
     * builds none of the dependencies.
     */
    public CampaignDetailStoryProvider(
            Provider<CoroutineDispatcher> campaignRepository,
            Provider<GetWelsaTorData> storyRepository,
            Provider<PurchasePendingUseCase> donorRepository,
            Provider<StringFormatter> updateRepository,
            Provider<TrackInsurance> supportRepository,
            Provider<GetUserSession> shareRepository,
            Provider<TrackCampaignDetailV2Clevertap> clevertapTracker,
            Provider<AppsFlyerEventTracker> commentRepository,
            Provider<EcommerceEventTracker> sectionRepository,
            Provider<CampaignInfo> reactionRepository,
            Provider<StringResources> settingsRepository,
            CampaignComponent.ImpactProvider paymentRepository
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

    @Override
    public Object get() {
        // Argument order must match the CampaignStoryViewModel constructor, from the dispatcher
        // first to the TransferController last; each provider is queried once per call, top to
        // bottom.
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
