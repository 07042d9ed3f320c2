package action;

import app.common.resource.StringResources;
import app.common.resource.ValueStore;
import app.di10.DependencyProvider;
import com.google.gson.Gson;
import javax.inject.Provider;
import user.usecase.GetForceUpdatePage;

/**
 * Builds a new GetForceUpdatePage from the remote config, the Gson instance and the string resources
 * on each get(); id is the binding id that AppComponent passes.
 */
public final class ForceUpdatePageFactory implements DependencyProvider {
    public final Provider remoteConfigProvider;

    public final Provider gsonProvider;

    public final Provider resourcesProvider;

    public final int id;

    public ForceUpdatePageFactory(Provider remoteConfigProvider, Provider gsonProvider, Provider resourcesProvider, int id) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new GetForceUpdatePage((ValueStore) remoteConfigProvider.get(), (Gson) gsonProvider.get(), (StringResources) resourcesProvider.get());
    }
}
