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
    public final Provider<GetCampaignFlag> bookmarkRepository;
    public final Provider<StringResources> dispatcher;
    public final Provider<PaymentRepository> mapperProvider;
    public final Provider<LoveCampaignUseCase> newsRepository;
    public final Provider<NewsTracker> remoteProvider;
    public final Provider<ShareCampaignUseCase> repositoryProvider;

    /**
     * remoteProvider is taken as a raw Provider and stored as a Provider of NewsTracker, an
     * unchecked assignment.
     */
    public NewsViewModelFactory(Provider<LoveCampaignUseCase> newsRepository, Provider<GetCampaignFlag> bookmarkRepository, Provider<ShareCampaignUseCase> repositoryProvider, Provider<PaymentRepository> mapperProvider, Provider<StringResources> dispatcher, Provider remoteProvider) {
        this.newsRepository = newsRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.remoteProvider = remoteProvider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model and queries each provider again. The argument order
        // follows the provider types, not the field names.
        return new NewsDetailViewModel(this.newsRepository.get(), this.bookmarkRepository.get(), this.repositoryProvider.get(), this.mapperProvider.get(), this.remoteProvider.get(), this.dispatcher.get());
    }
}
