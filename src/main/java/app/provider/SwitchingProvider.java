package app.provider;

import app.di10.DependencyProvider;
import app.onboarding2.OnboardingAnalyticsTracker;
import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel;
import javax.inject.Provider;

/**
 * The onboarding component's view model binding: OnboardingComponent builds it with id 5 over the
 * streak provider, the only binding it is given. Each call builds a new OnBoardingViewModel from
 * a new tracker.
 */
public final class SwitchingProvider implements DependencyProvider {
    public final Provider provider;
    public final int id;

    public SwitchingProvider(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new OnBoardingViewModel((OnboardingAnalyticsTracker) provider.get());
    }
}
