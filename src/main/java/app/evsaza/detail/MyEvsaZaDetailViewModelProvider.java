/*
 * Builds a MyEvsaZaDetailViewModel from eight injected providers. The constructor only stores the
 * providers, and get() pulls one instance from each and passes them to the view model's
 * constructor. No dependency is resolved until get() runs, so a failing provider fails the get()
 * call, not construction.
 */
package app.evsaza.detail;

import evsaza.activate.EvsaZaResources;
import evsaza.activate.GetDisplayWalletBalanceUseCase;

import app.tracking.FeatureServiceProvider;

import app.evsaza.stop.GetReasonDialogState;
import app.evsaza.stop.RalveZa;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel;
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen;

import app.di10.DependencyProvider;

import evsaza.usecase.GetDefaultScheduleUseCase;

import app.evsaza.di2.EvsaZaComponent;

import topup.GetElmeLinEntryState;

import javax.inject.Provider;

import formatting.StringFormatter;

/**
 * Factory for MyEvsaZaDetailViewModel. Each get() builds a new view model, so any sharing of
 * it must come from whoever calls get().
 */
public final class MyEvsaZaDetailViewModelProvider implements DependencyProvider {
    public final Provider<StringFormatter> stringFormatterProvider;
    public final Provider<GetElmeLinEntryState> elmeLinEntryStateProvider;
    public final Provider<EvsaZaResources> resourcesProvider;
    public final Provider<RalveZa> ralveZaProvider;
    public final Provider<GetReasonDialogState> reasonDialogStateProvider;
    public final Provider<EvsaZaTrackerScreen> trackerScreenProvider;
    public final Provider<GetDisplayWalletBalanceUseCase> displayWalletBalanceProvider;
    public final Provider<GetDefaultScheduleUseCase> defaultScheduleProvider;

    /**
     * Parameters arrive in a different order from the view model's constructor arguments, so a
     * change here must keep the field assignments matched by type rather than by position.
     */
    public MyEvsaZaDetailViewModelProvider(EvsaZaComponent.GetDefaultScheduleUseCaseProvider provider, Provider<GetDisplayWalletBalanceUseCase> provider2,
                                                 Provider<GetReasonDialogState> provider3, Provider<RalveZa> provider4,
                                                 Provider<GetElmeLinEntryState> provider5, FeatureServiceProvider provider6,
                                                 Provider<StringFormatter> provider7, Provider<EvsaZaResources> provider8) {
        this.defaultScheduleProvider = provider;
        this.displayWalletBalanceProvider = provider2;
        this.reasonDialogStateProvider = provider3;
        this.ralveZaProvider = provider4;
        this.elmeLinEntryStateProvider = provider5;
        // The feature service provider is kept through a raw cast, so no type is checked here; the
        // result of its get() is cast to EvsaZaTrackerScreen only inside get(), where a mismatch
        // would throw.
        this.trackerScreenProvider = (Provider) provider6;
        this.stringFormatterProvider = provider7;
        this.resourcesProvider = provider8;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, so whether two view models share a dependency is
        // decided by that provider's scope, not by this class.
        GetDefaultScheduleUseCase getDefaultScheduleUseCaseUseCase = this.defaultScheduleProvider.get();
        GetDisplayWalletBalanceUseCase getDisplayWalletBalanceUseCase = this.displayWalletBalanceProvider.get();
        GetReasonDialogState getReasonDialogState = this.reasonDialogStateProvider.get();
        RalveZa ralveZaListener = this.ralveZaProvider.get();
        GetElmeLinEntryState elmeLinEntryState = this.elmeLinEntryStateProvider.get();
        EvsaZaTrackerScreen evsaZaTrackerScreen = this.trackerScreenProvider.get();

        StringFormatter stringFormatter = this.stringFormatterProvider.get();
        EvsaZaResources evsaZaResources = this.resourcesProvider.get();
        // Argument order is schedule, wallet balance, reason dialog state, RalveZa, entry state,
        // tracker screen, formatter, resources, which must match the view model constructor.
        return new MyEvsaZaDetailViewModel(getDefaultScheduleUseCaseUseCase, getDisplayWalletBalanceUseCase, getReasonDialogState, ralveZaListener, elmeLinEntryState, evsaZaTrackerScreen, stringFormatter, evsaZaResources);
    }
}
