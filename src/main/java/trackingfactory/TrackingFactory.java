package trackingfactory;

import app.auth.interactor.RegisterInteractor;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.user.usecase.GetCachedUser;
import javax.inject.Provider;

/**
 * id selects the product: 4 builds RegisterInteractor from the authentication repository, any other
 * id GetCachedUser from the user repository. A new instance is built on each get().
 */
public final class TrackingFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public TrackingFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 4:
                return new RegisterInteractor((AuthenticationRepository) repositoryProvider.get());
            default:
                return new GetCachedUser((PaymentRepository) repositoryProvider.get());
        }
    }
}
