/*
 * Assembles GetInitialPageUseCase from three untyped providers for the app.di10 graph. The
 * constructor only stores them, and nothing is built until get().
 */
package usecase;

import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetInitialPageUseCase;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new GetInitialPageUseCase on each get() from the authentication repository, the
 * user-detail use case and the IO dispatcher.
 */
public final class InitialPageFactory implements DependencyProvider {
    public final Provider authRepositoryProvider;

    public final Provider userDetailProvider;

    public final Provider dispatcherProvider;

    public InitialPageFactory(Provider authRepositoryProvider, Provider userDetailProvider, Provider dispatcherProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userDetailProvider = userDetailProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in argument order, and its value is cast to the
        // type the constructor wants. A provider that yields another type fails here with
        // ClassCastException.
        return new GetInitialPageUseCase((AuthenticationRepository) authRepositoryProvider.get(), (GetAndSaveUserDetail) userDetailProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }
}
