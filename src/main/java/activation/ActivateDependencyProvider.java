package activation;

import app.di10.DependencyProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import personalization.domain.SaveFavoriteCategories;
import otp.remote.OtpRemoteDataSource;

/**
 * Builds a new SaveFavoriteCategories from the personalization repository and the IO dispatcher on
 * each get(); id is the binding id that DependencyGraphHolder passes.
 */
public final class ActivateDependencyProvider implements DependencyProvider {
    public final Provider repositoryProvider;

    public final Provider dispatcherProvider;

    public final int id;

    public ActivateDependencyProvider(Provider repositoryProvider, Provider dispatcherProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new SaveFavoriteCategories((OtpRemoteDataSource) repositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }
}
