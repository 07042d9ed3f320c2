package usecase;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import app.user.usecase.PaymentGateway;
import app.user.usecase.UsernameValidationUseCase;
import javax.inject.Provider;

/**
 * Builds a new PaymentGateway (the password-reset use case) on each get() from the authentication
 * repository, the username validation and the string resources. The dispatcher and OTP settings
 * providers are taken but not read; id is the binding id that AppComponent passes first.
 */
public final class PaymentGatewayFactory implements DependencyProvider {
    public final int id;

    public final Provider repositoryProvider;

    public final Provider validationProvider;

    public final Provider resourcesProvider;

    public final Provider dispatcherProvider;

    public final Provider otpStateProvider;

    public PaymentGatewayFactory(int id, Provider repositoryProvider, Provider validationProvider, Provider resourcesProvider, Provider dispatcherProvider, Provider otpStateProvider) {
        this.id = id;
        this.repositoryProvider = repositoryProvider;
        this.validationProvider = validationProvider;
        this.resourcesProvider = resourcesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.otpStateProvider = otpStateProvider;
    }

    @Override
    public final Object get() {
        return new PaymentGateway((AuthenticationRepository) repositoryProvider.get(), (UsernameValidationUseCase) validationProvider.get(), (StringResources) resourcesProvider.get());
    }
}
