package userfactory;

import app.auth.interactor.UsernameValidationInteractor;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import javax.inject.Provider;

/**
 * Builds a new UsernameValidationInteractor from the authentication repository on each get(); id is
 * the binding id that AppComponent passes.
 */
public final class UsernameValidationFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public UsernameValidationFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new UsernameValidationInteractor((AuthenticationRepository) repositoryProvider.get());
    }
}
