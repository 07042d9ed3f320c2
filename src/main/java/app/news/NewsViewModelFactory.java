/*
 * Supplies NewsDetailViewModel instances for dependency injection. Six javax Provider fields are
 * filled once in the constructor and read on every get call, which passes their values by position
 * to the view model constructor. The class holds no other state, so get can be called any number
 * of times and each call queries all six providers again.
 */
package app.news;

import analytics5.NewsTracker;

import app.common.resource.StringResources;

import app.user.repository.PaymentRepository;

import campaign.interactor.GetCampaignFlag;
import campaign.interactor.LoveCampaignUseCase;
import campaign.interactor.ShareCampaignUseCase;

import com.alvitec.android.home.feature.news.NewsDetailViewModel;

import javax.inject.Provider;

public final class NewsViewModelFactory implements dagger.internal.Provider {
    public final Provider<GetCampaignFlag> getCampaignFlagProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<LoveCampaignUseCase> loveCampaignUseCaseProvider;
    public final Provider<NewsTracker> newsTrackerProvider;
    public final Provider<ShareCampaignUseCase> shareCampaignUseCaseProvider;

    /**
     * newsTrackerProvider is taken as a raw Provider and stored as a Provider of NewsTracker, an
     * unchecked assignment.
     */
    public NewsViewModelFactory(Provider<LoveCampaignUseCase> loveCampaignUseCaseProvider, Provider<GetCampaignFlag> getCampaignFlagProvider, Provider<ShareCampaignUseCase> shareCampaignUseCaseProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<StringResources> stringResourcesProvider, Provider newsTrackerProvider) {
        this.loveCampaignUseCaseProvider = loveCampaignUseCaseProvider;
        this.getCampaignFlagProvider = getCampaignFlagProvider;
        this.shareCampaignUseCaseProvider = shareCampaignUseCaseProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        // The fields are assigned in a different order from the parameters. This has no effect,
        // because each field is set only from its own parameter and nothing reads them before
        // construction ends.
        this.newsTrackerProvider = newsTrackerProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model and queries each provider again. The argument order
        // follows the provider types.
        return new NewsDetailViewModel(this.loveCampaignUseCaseProvider.get(), this.getCampaignFlagProvider.get(), this.shareCampaignUseCaseProvider.get(), this.paymentRepositoryProvider.get(), this.newsTrackerProvider.get(), this.stringResourcesProvider.get());
    }
}
