/*
 * Single provider class serving two bindings chosen by caseIndex: 0 builds a
 * MyDonationMimezoAction, and every other index builds a LocationMainViewModel. get() reads each
 * of the five providers once, in field order first to fifth, casts each value to the matching
 * constructor parameter and passes them in the same order. Each call therefore builds a new object
 * with freshly fetched dependencies.
 */
package donation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.MimezoSectionUseCase;

import app.common.resource.StringResources;

import islamic.domain.display.GetPrayLocations;
import islamic.domain.display.SearchPrayLocations;

import app.location.LocationSource;

import app.quran.repository.PrayLocationRepository;

import app.analytics4.LocationEventTracker;

public final class SwitchingDependencyProvider implements dagger.internal.Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    /**
     * Fixed at construction; any value but 0 takes the default branch, so 1 and 7 both build the
     * location view model.
     */
    public final int caseIndex;

    /**
     * The argument order differs from the field order: the three dagger.internal.Provider arguments become first to
     * third, and the two Provider arguments become fourth and fifth.
     */
    public SwitchingDependencyProvider(int caseIndex,
                                       Provider fourthProvider,
                                       Provider fifthProvider,
                                       dagger.internal.Provider firstDependency,
                                       dagger.internal.Provider secondDependency,
                                       dagger.internal.Provider thirdDependency) {
        this.caseIndex = caseIndex;
        this.first = firstDependency;
        this.second = secondDependency;
        this.third = thirdDependency;
        this.fourth = fourthProvider;
        this.fifth = fifthProvider;
    }

    @Override
    public final Object get() {
        // Only index 0 has its own case; everything else falls to default.
        switch (caseIndex) {
            // For index 0 the providers must yield, in order, MimezoSectionUseCase,
            // DeleteMimezo, PostAamiinInteractor, StringResources and CoroutineDispatcher. Any other type fails
            // with ClassCastException inside get().
            case 0: {
                final MimezoSectionUseCase mimezoSectionUseCase = (MimezoSectionUseCase) this.first.get();
                final DeleteMimezo deleteMimezo = (DeleteMimezo) this.second.get();
                final PostAamiinInteractor postAamiinInteractor = (PostAamiinInteractor) this.third.get();
                final StringResources stringResources = (StringResources) this.fourth.get();
                final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.fifth.get();
                // Arguments go in the same order the providers were read, so swapping fields
                // changes which dependency lands in which parameter.
                return new MyDonationMimezoAction(mimezoSectionUseCase, deleteMimezo, postAamiinInteractor, stringResources, ioDispatcher);
            }
            // For every non-zero index the providers must yield, in order, GetPrayLocations,
            // SearchPrayLocations, LocationSource, PrayLocationRepository and
            // LocationEventTracker, or get() throws ClassCastException.
            default: {
                final GetPrayLocations getPrayLocations = (GetPrayLocations) this.first.get();
                final SearchPrayLocations searchPrayLocations = (SearchPrayLocations) this.second.get();
                final LocationSource locationSource = (LocationSource) this.third.get();
                final PrayLocationRepository prayLocationRepository = (PrayLocationRepository) this.fourth.get();
                final LocationEventTracker locationEventTracker = (LocationEventTracker) this.fifth.get();
                return new com.alvitec.android.islamic.feature.location.main.LocationMainViewModel(getPrayLocations, searchPrayLocations, locationSource, prayLocationRepository, locationEventTracker);
            }
        }
    }
}
