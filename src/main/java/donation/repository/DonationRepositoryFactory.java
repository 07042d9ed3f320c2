package donation.repository;

import To.a_2;

import app.analytics3.GetUtm;
import app.datetime.DateFormatter;
import app.donation3.PlaybackControl;

import donation.di.DonationServiceModule;

import donation.remote.CampaignApi;
import donation.remote.DonationApi;

import app.di10.e_2;

public final class DonationRepositoryFactory implements e_2 {
    public final a_2<CampaignApi> donationApiProvider;
    public final a_2<PlaybackControl> streakApiProvider;
    public final a_2<DonationApi> userProvider;
    public final a_2<DateFormatter> analyticsProvider;
    public final a_2<GetUtm> sessionProvider;

    /**
     * Parameters arrive as raw or concrete provider types. Casting to each declared element type
     * happens in get().
     */
    public DonationRepositoryFactory(a_2 donationApiProvider, a_2 streakApiProvider, e_2 userProvider, DonationServiceModule.DateFormatterFactory analyticsProvider, DonationServiceModule.GetUtmFactory sessionProvider) {
        this.donationApiProvider = donationApiProvider;
        this.streakApiProvider = streakApiProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Builds a new DonationRepositoryImpl on every call. The argument order (CampaignApi,
        // PlaybackControl, DonationApi, DateFormatter, GetUtm) must match its constructor.
        return new DonationRepositoryImpl((CampaignApi) this.donationApiProvider.get(), (PlaybackControl) this.streakApiProvider.get(), (DonationApi) this.userProvider.get(), (DateFormatter) this.analyticsProvider.get(), (GetUtm) this.sessionProvider.get());
    }
}
