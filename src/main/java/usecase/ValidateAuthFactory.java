package usecase;

import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.user.usecase.ValidateAuthUseCase;
import javax.inject.Provider;

/**
 * Builds a new ValidateAuthUseCase from the user and authentication repositories on each get(); id
 * is the binding id that AppComponent passes.
 */
public final class ValidateAuthFactory implements DependencyProvider {
    public final Provider userRepositoryProvider;

    public final Provider authRepositoryProvider;

    public final int id;

    public ValidateAuthFactory(Provider userRepositoryProvider, Provider authRepositoryProvider, int id) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new ValidateAuthUseCase((PaymentRepository) userRepositoryProvider.get(), (AuthenticationRepository) authRepositoryProvider.get());
    }
}
