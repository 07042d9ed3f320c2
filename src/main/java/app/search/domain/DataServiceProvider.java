/*
 * Picks one of three objects to build by id, creating each one freshly from the same two providers
 * on every get call. The casts in get decide whether the providers fit: id 0 needs a
 * MimezoRepository and a VideoListCallbacks, id 1 a UtmRepository and an ExtractUtmFromDeeplink,
 * and any other id an OtpRemoteDataSource and a CoroutineDispatcher.
 */
package app.search.domain;

import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.mimezo.api2.MimezoRepository;
import app.video.callback.VideoListCallbacks;
import utm.UtmRepository;
import app.analytics3.ExtractUtmFromDeeplink;
import app.analytics3.UpdateUtm;
import kotlinx.coroutines.CoroutineDispatcher;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.CalculateProfessionZakat;

public final class DataServiceProvider implements DependencyProvider {
    public final Provider configProvider;
    public final int id;
    public final Provider markdownProvider;

    /**
     * The second provider is declared as a DependencyProvider but stored in a plain Provider
     * field, which compiles only because DependencyProvider is a Provider.
     */
    public DataServiceProvider(int id, Provider markdownProvider, DependencyProvider configProvider) {
        this.id = id;
        this.markdownProvider = markdownProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        int type = this.id;
        Provider config = this.configProvider;
        Provider markdown = this.markdownProvider;
        // A provider whose value does not fit the chosen case throws ClassCastException at its
        // cast, and the object is not built.
        switch (type) {
            case 0:
                return new SearchRepositoryImpl((MimezoRepository) markdown.get(), (VideoListCallbacks) config.get());
            case 1:
                return new UpdateUtm((UtmRepository) markdown.get(), (ExtractUtmFromDeeplink) config.get());
            default:
                return new CalculateProfessionZakat((OtpRemoteDataSource) markdown.get(), (CoroutineDispatcher) config.get());
        }
    }
}
