package userusecase;

import app.evsaza.stop.EvsaZaProgramStateBuilder;

import com.alvitec.android.evsaza.program.EvsaZaProgramListViewModel;

import dagger.internal.Provider;

import evsaza.repository.ScheduleRepository;

import ixvatra.EvsaZaScheduleLoader;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the program list view model, a new one on every get(). The tracker provider is taken
 * as the component passes it; this view model takes no tracker.
 */
public final class ProgramScreenFactory implements Provider<EvsaZaProgramListViewModel> {
    public final int id;
    public final Provider getProgram;
    public final Provider tracker;
    public final Provider loadActiveProgram;
    public final Provider ioDispatcher;
    public final Provider adRepository;

    public ProgramScreenFactory(int id, Provider getProgram, Provider tracker, Provider loadActiveProgram,
            Provider ioDispatcher, Provider adRepository) {
        this.id = id;
        this.getProgram = getProgram;
        this.tracker = tracker;
        this.loadActiveProgram = loadActiveProgram;
        this.ioDispatcher = ioDispatcher;
        this.adRepository = adRepository;
    }

    @Override
    public EvsaZaProgramListViewModel get() {
        return new EvsaZaProgramListViewModel(
                (EvsaZaProgramStateBuilder) getProgram.get(),
                (EvsaZaScheduleLoader) loadActiveProgram.get(),
                (CoroutineDispatcher) ioDispatcher.get(),
                (ScheduleRepository) adRepository.get());
    }
}
