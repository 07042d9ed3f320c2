package forceupdate;

import app.common.resource.ValueStore;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import user.usecase.ForceUpdateCheckUseCase;

/**
 * Builds a new ForceUpdateCheckUseCase on each get() from the remote config, the IO dispatcher and
 * the running app's version; id is the binding id that AppComponent passes first.
 */
public final class ForceUpdateProvider implements DependencyProvider {
    public final int id;

    public final Provider remoteConfigProvider;

    public final Provider dispatcherProvider;

    public final Provider appVersionProvider;

    public ForceUpdateProvider(int id, Provider remoteConfigProvider, Provider dispatcherProvider, Provider appVersionProvider) {
        this.id = id;
        this.remoteConfigProvider = remoteConfigProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public final Object get() {
        return new ForceUpdateCheckUseCase((ValueStore) remoteConfigProvider.get(), (String) appVersionProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }
}
