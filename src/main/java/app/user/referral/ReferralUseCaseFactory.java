package app.user.referral;

import app.di10.DependencyProvider;
import app.user.repository.AuthenticationRepository;
import javax.inject.Provider;
import user.referral.VerifyReferralOtpUseCase;

/**
 * Builds a new VerifyReferralOtpUseCase from the authentication repository on each get(); id is
 * the binding id that AppComponent passes.
 */
public final class ReferralUseCaseFactory implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public ReferralUseCaseFactory(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new VerifyReferralOtpUseCase((AuthenticationRepository) repositoryProvider.get());
    }
}
