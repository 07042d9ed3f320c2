package trackingfactory;

import app.auth.interactor.LoginInteractor;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.user.usecase.GetUserSession;
import javax.inject.Provider;

/**
 * id selects the product: 3 builds LoginInteractor from the authentication repository, any other id
 * GetUserSession from the user repository. A new instance is built on each get().
 */
public final class TrackingProviderFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public TrackingProviderFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 3:
                return new LoginInteractor((AuthenticationRepository) repositoryProvider.get());
            default:
                return new GetUserSession((PaymentRepository) repositoryProvider.get());
        }
    }
}
