/*
 * Supplies the auto-donation overview view model to the graph from four providers held as raw
 * types, so their outputs are checked only by the casts in get().
 */
package myautodonation;

import app.evsaza.Titled;

import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen;
import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel;

import dagger.internal.Provider;

import evsaza.usecase.DeleteScheduleUseCase;

import formatting.StringFormatter;

/**
 * Builds the auto-donation overview view model, a new one on every get(), from the providers the
 * feature component hands in.
 */
public final class MyEvsaZaAllViewModelProvider implements Provider<MyEvsaZaAllViewModel> {
    public final Provider config;
    public final Provider getScheduleList;
    public final Provider tracker;
    public final Provider currencyFormatter;

    public MyEvsaZaAllViewModelProvider(Provider config, Provider getScheduleList, Provider tracker,
            Provider currencyFormatter) {
        this.config = config;
        this.getScheduleList = getScheduleList;
        this.tracker = tracker;
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public MyEvsaZaAllViewModel get() {
        // Arguments go in constructor order, and each provider must yield its cast type: config a
        // Titled, getScheduleList a DeleteScheduleUseCase, tracker an EvsaZaTrackerScreen,
        // currencyFormatter a StringFormatter; any other object throws ClassCastException when
        // get() runs.
        return new MyEvsaZaAllViewModel(
                (Titled) config.get(),
                (DeleteScheduleUseCase) getScheduleList.get(),
                (EvsaZaTrackerScreen) tracker.get(),
                (StringFormatter) currencyFormatter.get());
    }
}
