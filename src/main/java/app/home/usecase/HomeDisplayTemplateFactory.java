/*
 * Creates a GetHomeSalingJagaDisplay on each get() from three providers. tracker gives the
 * InsuranceRepository, homeStore the SalingJagaHeaderCardDisplay and homeRepository the
 * dispatcher, and every provider is asked again on each call.
 */
package app.home.usecase;

import app.insurance.repository.InsuranceRepository;
import app.component.HomeComponent.ConfigProvider;
import app.di.module.RepositoryProvider;
import app.di10.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class HomeDisplayTemplateFactory implements DependencyProvider {
    public final Provider<CoroutineDispatcher> homeRepository;

    public final Provider<InsuranceRepository> tracker;

    public final Provider<SalingJagaHeaderCardDisplay> homeStore;

    public HomeDisplayTemplateFactory(ConfigProvider tracker, RepositoryProvider homeStore, Provider homeRepository) {
        this.tracker = tracker;
        // homeStore arrives as a RepositoryProvider and is stored through a raw cast. A wrong
        // element type only fails when get() reads it.
        this.homeStore = (Provider) homeStore;
        this.homeRepository = homeRepository;
    }

    @Override
    public final Object get() {
        InsuranceRepository insuranceRepository = tracker.get();
        SalingJagaHeaderCardDisplay headerCardDisplay = homeStore.get();
        CoroutineDispatcher dispatcher = homeRepository.get();
        return new GetHomeSalingJagaDisplay(insuranceRepository, headerCardDisplay, dispatcher);
    }
}
