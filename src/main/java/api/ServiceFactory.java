/*
 * Builds one of three objects on demand from three injected providers, with the id fixed at
 * construction choosing which: 0 gives a user remote data source, 1 gives campaign detail
 * formatters, and anything else gives an analytics tracker. Every get call creates a new instance
 * and calls each provider's get once.
 */
package api;

import user.api.UserApi;

import app.di10.DependencyProvider;
import campaign.detail2.ContributorTitleProvider;
import com.alvitec.android.user.service.datasource.remote.services.UserDeviceService;
import com.alvitec.android.user.service.datasource.remote.services.UserService;
import donation.tracker.AutoDonationTracker;
import analytics.events2.EvsaZaAnalyticsTracker;
import analytics4.EventSink;
import app.datetime.DateFormatter;
import formatting.StringFormatter;
import norvira.CampaignDetailFormatters;
import javax.inject.Provider;

public final class ServiceFactory implements DependencyProvider {

    public final int id;
    public final Provider param;
    public final Provider param1;
    public final Provider param2;

    public ServiceFactory(
            Provider provider,
            Provider provider2,
            Provider provider3,
            int i) {
        this.id = i;
        this.param = provider;
        this.param1 = provider2;
        this.param2 = provider3;
    }

    @Override
    public final Object get() {
        // Provider values are raw and are cast inside each branch, so a provider that supplies the
        // wrong type makes get throw ClassCastException.
        switch (this.id) {
            case 0:
                return new UserRemoteDataSourceImpl((UserService) this.param.get(), (UserApi) this.param1.get(), (UserDeviceService) this.param2.get());
            case 1: {
                ContributorTitleProvider titleProvider = (ContributorTitleProvider) this.param.get();
                DateFormatter dateFormatter = (DateFormatter) this.param1.get();
                StringFormatter stringFormatter = (StringFormatter) this.param2.get();
                // The constructor takes the string formatter first, so the value from param2 moves
                // to the front while param and param1 follow it.
                return new CampaignDetailFormatters(stringFormatter, titleProvider, dateFormatter);
            }
            // Any id other than 0 and 1, negative ones included, lands here.
            default:
                return new EvsaZaAnalyticsTracker((EventSink) this.param.get(), (EventSink) this.param1.get(), (AutoDonationTracker) this.param2.get());
        }
    }
}
