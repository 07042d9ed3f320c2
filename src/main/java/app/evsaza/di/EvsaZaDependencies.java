/*
 * Lists four getters for the EvsaZa navigator, entry-state, donation tracker and minimum-amount
 * repository implementations.
 */
package app.evsaza.di;

import app.evsaza.ui3.EvsaZaNavigatorImpl;
import app.evsaza.stop.GetEvsaZaEntryStateImpl;
import bradavex.EvsaZaMinimumAmountRepository;
import donation.analytics.DonationAnalyticsTracker;

import org.jetbrains.annotations.NotNull;

public interface EvsaZaDependencies {
    @NotNull
    EvsaZaNavigatorImpl getNavigator();

    @NotNull
    GetEvsaZaEntryStateImpl getRepository();

    @NotNull
    DonationAnalyticsTracker getLogger();

    /**
     * Despite its name, this yields the minimum-amount repository.
     */
    @NotNull
    EvsaZaMinimumAmountRepository getAnalytics();
}
