/*
 * Builds ProfessionViewModel for the graph from four providers and reads each of them again on
 * every get(). The view model receives the validator third and the dispatcher last, which is not
 * the order the constructor here takes them in.
 */
package profession;

import app.analytics5.ZakatCalculatedTracker;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import usecase.CalculateProfessionZakatUseCase;

/**
 * Builds a new ProfessionViewModel on each get(), reading every provider again.
 */
public final class ProfessionViewModelProvider implements DependencyProvider {
    public final Provider<CalculateProfessionZakatUseCase> useCaseProvider;
    public final Provider<ZakatCalculatedTracker> trackerProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ValidateAmountUseCase> validateAmountProvider;

    /**
     * Raw Providers are assigned to typed fields without a check, so a provider of the wrong type
     * only fails when get() uses its value.
     */
    public ProfessionViewModelProvider(Provider useCaseProvider, Provider trackerProvider, Provider dispatcherProvider, Provider validateAmountProvider) {
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.validateAmountProvider = validateAmountProvider;
    }

    @Override
    public final Object get() {
        // The order is use case, tracker, validator, dispatcher, which matches the view model's
        // parameters rather than this constructor's.
        return new ProfessionViewModel(useCaseProvider.get(), trackerProvider.get(), validateAmountProvider.get(), dispatcherProvider.get());
    }
}
