package action;

import app.di10.DependencyProvider;
import app.user.repository.PaymentRepository;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import user.usecase.PaymentMethodUseCase;

/**
 * Builds a new PaymentMethodUseCase from the user repository and the IO dispatcher on each get(); id
 * is the binding id that AppComponent passes.
 */
public final class UseCaseFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final Provider dispatcherProvider;

    public final int id;

    public UseCaseFactory(Provider repositoryProvider, Provider dispatcherProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new PaymentMethodUseCase((PaymentRepository) repositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }
}
