package app.home.usecase;

import app.component.HomeComponent.CatalogMetaProvider;
import app.component.HomeComponent.CatalogProvider;
import app.component.HomeComponent.DeviceInfoProvider;
import app.component.HomeComponent.ProductProvider;
import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import labels.LabelFormatter;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import mimezo.interactor.GetMimezoPage;

/**
 * Builds a new HomeMimezoUseCase on every get(). Nothing is cached here, so each caller gets its
 * own instance.
 */
public final class HomeDataFactory implements DependencyProvider {
    public final Provider<CoroutineDispatcher> homeRepository;

    public final Provider<DateFormatter> bannerRepository;

    public final Provider<StringResources> analytics;

    public final Provider<GetMimezoPage> userSession;

    public final Provider<LabelFormatter> videoRepository;

    /**
     * Field names don't describe their contents. userSession yields the GetMimezoPage,
     * homeRepository the dispatcher, analytics the strings, bannerRepository the date formatter
     * and videoRepository the label formatter.
     */
    public HomeDataFactory(ProductProvider userSession, Provider homeRepository, CatalogProvider analytics, CatalogMetaProvider bannerRepository, DeviceInfoProvider videoRepository) {
        this.userSession = userSession;
        this.homeRepository = homeRepository;
        this.analytics = analytics;
        this.bannerRepository = bannerRepository;
        this.videoRepository = videoRepository;
    }

    @Override
    public final Object get() {
        // Each provider is asked exactly once per get(), in the order of the use case's
        // constructor arguments.
        GetMimezoPage mimezoPage = userSession.get();
        CoroutineDispatcher dispatcher = homeRepository.get();
        StringResources stringResources = analytics.get();
        DateFormatter dateFormatter = bannerRepository.get();
        LabelFormatter labelFormatter = videoRepository.get();
        return new HomeMimezoUseCase(mimezoPage, dispatcher, stringResources, dateFormatter, labelFormatter);
    }
}
