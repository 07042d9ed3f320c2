package app.injection2;

import Hq.H_2;

import app.network.adapter.EvsaZaItem;

import app.referral.ReferralLocalDataSource;

import app.referral.ReferralLocalDataSourceImpl;

import referral.ReferralRepositoryImpl;

import search.analytics.SwitchingProviderFactory;

import app.referral.interactor.GetReferralInputCodeState;
import app.referral.interactor.GetReferralSectionState;
import app.referral.interactor.GetReferralSuccessContent;
import app.referral.interactor.GetReferralVerifyPhoneState;
import app.referral.interactor.BookReferralInteractor;
import app.referral.interactor.CheckIsReferralCodeAvailable;
import app.referral.interactor.SubmitBookReferral;
import app.referral.interactor.GetReferralByCode;

import app.di.module.AppComponent;
import app.di.module.AppComponentApi;

import app.context.ServiceLocator;

import app.di14.DonationComponent;

import donation.repository.DonationRepository;

import app.di5.CoreComponent;

import android.content.SharedPreferences;

/**
 * The provider fields are public, mutable and null until assigned. Each getter calls get() on
 * every call, so an unassigned field throws NullPointerException. Names do not match types; for
 * example, getPlaceholder yields GetReferralSuccessContent.
 */
public final class AppGraph implements AppGraphApi {
    public ko.e_2<ReferralLocalDataSourceImpl> accountCacheProvider;
    public ko.e_2<ReferralRepositoryImpl> notificationProvider;
    public ko.e_2<ReferralLocalDataSource> sessionProvider;
    public ko.e_2<CheckIsReferralCodeAvailable> tabProvider;
    public ko.e_2<BookReferralInteractor> alertProvider;
    public ko.e_2<GetReferralVerifyPhoneState> profileProvider;
    public ko.e_2<SubmitBookReferral> bannerProvider;
    public ko.e_2<GetReferralInputCodeState> feedProvider;
    public ko.e_2<GetReferralByCode> searchProvider;
    public ko.e_2<GetReferralSuccessContent> placeholderProvider;
    public ko.e_2<GetReferralSectionState> displayProvider;

    @Override
    public GetReferralSuccessContent getPlaceholder() {
        return placeholderProvider.get();
    }

    @Override
    public GetReferralInputCodeState getFeed() {
        return feedProvider.get();
    }

    @Override
    public GetReferralByCode getSearch() {
        return searchProvider.get();
    }

    @Override
    public BookReferralInteractor getAlerts() {
        return alertProvider.get();
    }

    @Override
    public GetReferralVerifyPhoneState getProfile() {
        return profileProvider.get();
    }

    @Override
    public SubmitBookReferral getBanners() {
        return bannerProvider.get();
    }

    @Override
    public CheckIsReferralCodeAvailable getTabs() {
        return tabProvider.get();
    }

    @Override
    public GetReferralSectionState getDisplay() {
        return displayProvider.get();
    }

    public SwitchingProviderFactory storageComponent;
    public RepositoryProvider clientProvider;
    public AuthProvider authProvider;
    public ApiClientProvider timeProvider;

    /**
     * Each nested provider queries its source on every get() and passes the value to c7.d_2.d
     * before returning it. No value is cached here.
     */
    public static final class PreferencesProvider implements ko.e_2 {
        public final ServiceLocator source;

        public PreferencesProvider(ServiceLocator source) {
            this.source = source;
        }

        @Override
        public Object get() {
            SharedPreferences preferences = source.getPreferences();
            c7.d_2.d(preferences);
            return preferences;
        }
    }

    public static final class ServiceProvider implements ko.e_2 {
        public final AppComponentApi source;

        /**
         * Takes an AppComponent but stores it as AppComponentApi, so get() relies only on
         * getNetwork from that interface.
         */
        public ServiceProvider(AppComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            EvsaZaItem evsaZaItem = source.getNetwork();
            c7.d_2.d(evsaZaItem);
            return evsaZaItem;
        }
    }

    public static final class AuthProvider implements ko.e_2 {
        public final DonationComponent source;

        public AuthProvider(DonationComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            // Supplies a DonationRepository, read from getCampaignLocalSource.
            DonationRepository donationRepository = source.getCampaignLocalSource();
            c7.d_2.d(donationRepository);
            return donationRepository;
        }
    }

    public static final class ApiClientProvider implements ko.e_2 {
        public final CoreComponent source;

        public ApiClientProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            // Supplies whatever getIoDispatcher returns, typed H_2.
            H_2 ioDispatcher = source.getIoDispatcher();
            c7.d_2.d(ioDispatcher);
            return ioDispatcher;
        }
    }
}
