package localuser;

import app.di10.DependencyProvider;
import app.user.repository.PaymentRepository;
import app.user.usecase.GetLocalUser;
import javax.inject.Provider;

/**
 * Builds a new GetLocalUser from the user repository on each get(); id is the binding id that
 * AppComponent passes.
 */
public final class LocalUserFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public LocalUserFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new GetLocalUser((PaymentRepository) repositoryProvider.get());
    }
}
