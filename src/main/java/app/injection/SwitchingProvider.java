package app.injection;

import app.di10.DependencyProvider;
import javax.inject.Provider;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.SetPersonalizationComplete;

/**
 * Builds a new SetPersonalizationComplete from the personalization repository on each get(); id is
 * the binding id that DependencyGraphHolder passes.
 */
public final class SwitchingProvider implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public SwitchingProvider(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new SetPersonalizationComplete((OtpRemoteDataSource) repositoryProvider.get());
    }
}
