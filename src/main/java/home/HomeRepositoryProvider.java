package home;

import app.di10.DependencyProvider;
import javax.inject.Provider;
import personalization.domain.ResetPersonalization;

/**
 * Builds a new ResetPersonalization on each get(). The user repository and personalization
 * repository providers are kept for the reset step, which reads neither yet.
 */
public final class HomeRepositoryProvider implements DependencyProvider {
    public final Provider userRepositoryProvider;

    public final Provider repositoryProvider;

    public HomeRepositoryProvider(Provider userRepositoryProvider, Provider repositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ResetPersonalization();
    }
}
