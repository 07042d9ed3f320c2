package requestotp;

import app.auth.interactor.RequestOtpInteractor;
import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import javax.inject.Provider;

/**
 * Builds a new RequestOtpInteractor from the authentication repository on each get(); id is the
 * binding id that AppComponent passes.
 */
public final class RequestOtpFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public RequestOtpFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new RequestOtpInteractor((AuthenticationRepository) repositoryProvider.get());
    }
}
