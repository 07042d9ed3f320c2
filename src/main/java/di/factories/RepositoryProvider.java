package di.factories;

import app.auth.interactor.VerifyRegisterOtpInteractor;
import app.di10.DependencyProvider;
import app.tracking.OnboardingTracker;
import com.alvitec.android.campaign.landing.CampaignLandingViewModel;
import app.user.repository.AuthenticationRepository;
import javax.inject.Provider;

/**
 * Builds a new VerifyRegisterOtpInteractor from the authentication repository on each get(); id is
 * the binding id that AppComponent passes.
 */
public final class RepositoryProvider implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public RepositoryProvider(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The campaign component's id 6 is the campaign landing page's view model over its tracker.
        if (id == 6) {
            return new CampaignLandingViewModel((OnboardingTracker) repositoryProvider.get());
        }
        return new VerifyRegisterOtpInteractor((AuthenticationRepository) repositoryProvider.get());
    }
}
