/*
 * Dagger provider that builds a HomeRepositoryImpl from four injected providers. get resolves, in
 * order, the remote service, the template store, the time provider and the Countable, and passes
 * them to the constructor. Each get call creates a new repository.
 */
package app.home.repository;

import javax.inject.Provider;

import app.clock2.TimeProvider;
import app.di.LocalProvider;
import app.di.RemoteProvider;
import app.di.RepositoryProvider;
import app.hometemplate.Countable;
import app.home.remote.RemoteService;
import app.insurance.di.RepositoryComponentImpl;
import home.local.HomeTemplateStore;

public final class HomeRepositoryFactory implements dagger.internal.Provider {

    public final Provider<HomeTemplateStore> cacheProvider;

    /**
     * Despite its name, this field holds the TimeProvider supplied by the local DB provider
     * argument.
     */
    public final Provider<TimeProvider> categoryProvider;

    /**
     * Holds the Countable supplied by the repository provider argument.
     */
    public final Provider<Countable> favoriteProvider;

    public final Provider<RemoteService> homeApiProvider;

    /**
     * Each argument is stored in a Provider field of a specific type, so each argument type must
     * implement that Provider; get relies on this pairing of arguments to fields.
     */
    public HomeRepositoryFactory(RemoteProvider remoteProvider, LocalProvider localProvider, RepositoryComponentImpl.LocalDbProvider localDbProvider, RepositoryProvider repositoryProvider) {
        super();
        this.homeApiProvider = remoteProvider;
        this.cacheProvider = localProvider;
        this.categoryProvider = localDbProvider;
        this.favoriteProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        RemoteService serviceProvider = this.homeApiProvider.get();
        HomeTemplateStore cacheProvider = this.cacheProvider.get();
        TimeProvider dbProvider = this.categoryProvider.get();
        Countable favoritesProvider = this.favoriteProvider.get();
        return new HomeRepositoryImpl(serviceProvider, cacheProvider, dbProvider, favoritesProvider);
    }
}
