package trackingfactory;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.network.ApiClient;
import app.user.usecase.UsernameValidationUseCase;
import javax.inject.Provider;

/**
 * Builds a new UsernameValidationUseCase from the identifier validator and the string resources on
 * each get(); id is the binding id that AppComponent passes.
 */
public final class TrackingUseCaseFactory implements DependencyProvider {
    public final Provider validatorProvider;

    public final Provider resourcesProvider;

    public final int id;

    public TrackingUseCaseFactory(Provider validatorProvider, Provider resourcesProvider, int id) {
        this.validatorProvider = validatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new UsernameValidationUseCase((ApiClient) validatorProvider.get(), (StringResources) resourcesProvider.get());
    }
}
