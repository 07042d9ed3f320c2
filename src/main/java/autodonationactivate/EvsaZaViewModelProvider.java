/*
 * Assembles the view model from five providers, calling each provider's get() once per view model
 * and casting the raw results to the use cases, wallet options and resources it needs.
 */
package autodonationactivate;

import app.wallet.GetWalletOptions;

import dagger.internal.Provider;

import evsaza.activate.EvsaZaResources;
import evsaza.activate.EvsaZaViewModel;
import evsaza.usecase.ActivateScheduleUseCase;
import evsaza.usecase.ReactivateScheduleUseCase;
import evsaza.usecase.UpdateScheduleUseCase;

/**
 * Builds the activate, update and reactivate submitter of the activate screen, a new one on every
 * get().
 */
public final class EvsaZaViewModelProvider implements Provider<EvsaZaViewModel> {
    public final Provider activateSchedule;
    public final Provider updateSchedule;
    public final Provider reactivateSchedule;
    public final Provider walletOptions;
    public final Provider resources;

    /**
     * All five parameters share the raw Provider type, so swapping two arguments still compiles
     * and only fails in the casts of get().
     */
    public EvsaZaViewModelProvider(Provider activateSchedule, Provider updateSchedule, Provider reactivateSchedule,
            Provider walletOptions, Provider resources) {
        this.activateSchedule = activateSchedule;
        this.updateSchedule = updateSchedule;
        this.reactivateSchedule = reactivateSchedule;
        this.walletOptions = walletOptions;
        this.resources = resources;
    }

    @Override
    public EvsaZaViewModel get() {
        // Arguments are fetched in constructor order; whether they are fresh or shared objects
        // depends on each provider.
        return new EvsaZaViewModel(
                (ActivateScheduleUseCase) activateSchedule.get(),
                (UpdateScheduleUseCase) updateSchedule.get(),
                (ReactivateScheduleUseCase) reactivateSchedule.get(),
                (GetWalletOptions) walletOptions.get(),
                (EvsaZaResources) resources.get());
    }
}
