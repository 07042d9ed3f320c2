/*
 * Serves two unrelated factories from one class. mode picks which object get() builds, and the
 * three untyped providers are read in order as that object's constructor arguments. The same slots
 * hold different types in each mode, so the providers must match the mode fixed at construction.
 */
package app.home.usecase;

import app.clock2.TimeProvider;
import app.di10.DependencyProvider;
import app.datetime.DateFormatter;
import app.quran.repository.PrayLocationRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import inbox.interactor.ListInboxes;
import islamic.domain.display.PrayTimeRequest;
import newsupdate.GetUpdatesDisplay;
import javax.inject.Provider;

public final class ModeSwitchProvider implements DependencyProvider {
    public final int mode;

    public final Provider firstSource;

    public final Provider secondSource;

    public final Provider thirdSource;

    public ModeSwitchProvider(Provider firstSource, Provider secondSource, Provider thirdSource, int mode) {
        this.mode = mode;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        // mode 0 builds the islamic corner card provider, any other value the updates display
        Object result;
        switch (mode) {
            case 0:
                // If mode 0 is paired with the wrong providers, these casts throw
                // ClassCastException on every get(), not at construction.
                TimeProvider timeProvider = (TimeProvider) firstSource.get();
                PrayLocationRepository locationRepository = (PrayLocationRepository) secondSource.get();
                PrayTimeRequest prayTimeRequest = (PrayTimeRequest) thirdSource.get();
                result = new IslamicCornerCardProvider(timeProvider, locationRepository, prayTimeRequest);
                break;
            default:
                // Negative values land here too, and this branch needs ListInboxes,
                // CoroutineDispatcher and DateFormatter from the first, second and third slots.
                ListInboxes listInboxes = (ListInboxes) firstSource.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondSource.get();
                DateFormatter dateFormatter = (DateFormatter) thirdSource.get();
                result = new GetUpdatesDisplay(listInboxes, dispatcher, dateFormatter);
                break;
        }
        return result;
    }
}
