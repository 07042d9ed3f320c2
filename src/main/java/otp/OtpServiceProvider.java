package otp;

import app.auth.interactor.RegisterAccountInteractor;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import javax.inject.Provider;

/**
 * Builds a new RegisterAccountInteractor from the authentication repository on each get(); id is
 * the binding id that AppComponent passes.
 */
public final class OtpServiceProvider implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public OtpServiceProvider(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new RegisterAccountInteractor((AuthenticationRepository) repositoryProvider.get());
    }
}
