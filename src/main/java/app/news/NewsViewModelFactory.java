package app.news;

import analytics5.NewsTracker;

import app.common.resource.StringResources;

import app.user.repository.PaymentRepository;

import campaign.interactor.GetCampaignFlag;
import campaign.interactor.LoveCampaignUseCase;
import campaign.interactor.ShareCampaignUseCase;

import com.alvitec.android.home.feature.news.NewsDetailViewModel;

import To.a_2;

public final class NewsViewModelFactory implements ko.e_2 {
    public final a_2<GetCampaignFlag> bookmarkRepository;
    public final a_2<StringResources> dispatcher;
    public final a_2<PaymentRepository> mapperProvider;
    public final a_2<LoveCampaignUseCase> newsRepository;
    public final a_2<NewsTracker> remoteProvider;
    public final a_2<ShareCampaignUseCase> repositoryProvider;

    /**
     * remoteProvider is declared as ko.e_2 and stored in an a_2 field, so the assignment compiles
     * only while ko.e_2 is an a_2.
     */
    public NewsViewModelFactory(a_2<LoveCampaignUseCase> newsRepository, a_2<GetCampaignFlag> bookmarkRepository, a_2<ShareCampaignUseCase> repositoryProvider, a_2<PaymentRepository> mapperProvider, a_2<StringResources> dispatcher, ko.e_2 remoteProvider) {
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
