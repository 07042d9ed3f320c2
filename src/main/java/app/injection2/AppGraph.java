/*
 * Serves the referral-feature objects declared by AppGraphApi. Each of the eight getters returns
 * whatever the matching provider field yields, so how objects are built and whether they are
 * shared is decided by the providers placed in those fields. The eleven provider fields and four
 * collaborator fields are public and mutable, and nothing in this class assigns them, so they must
 * be set before the getters are called. Four nested adapters each expose one object from another
 * component as a dagger Provider: SharedPreferences, Retrofit, a DonationRepository and a
 * CoroutineDispatcher.
 */
package app.injection2;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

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

import app.di.module.AppComponentApi;

import app.context.ServiceLocator;

import app.di14.DonationComponent;

import donation.repository.DonationRepository;

import app.di5.CoreComponent;

import android.content.SharedPreferences;

public final class AppGraph implements AppGraphApi {
    public dagger.internal.Provider<ReferralLocalDataSourceImpl> referralLocalDataSourceImplProvider;
    public dagger.internal.Provider<ReferralRepositoryImpl> referralRepositoryImplProvider;
    public dagger.internal.Provider<ReferralLocalDataSource> referralLocalDataSourceProvider;
    public dagger.internal.Provider<CheckIsReferralCodeAvailable> checkIsReferralCodeAvailableProvider;
    public dagger.internal.Provider<BookReferralInteractor> bookReferralInteractorProvider;
    public dagger.internal.Provider<GetReferralVerifyPhoneState> getReferralVerifyPhoneStateProvider;
    public dagger.internal.Provider<SubmitBookReferral> submitBookReferralProvider;
    public dagger.internal.Provider<GetReferralInputCodeState> getReferralInputCodeStateProvider;
    public dagger.internal.Provider<GetReferralByCode> getReferralByCodeProvider;
    public dagger.internal.Provider<GetReferralSuccessContent> getReferralSuccessContentProvider;
    public dagger.internal.Provider<GetReferralSectionState> getReferralSectionStateProvider;

    /**
     * Getter names come from AppGraphApi and do not follow the returned type; this one serves
     * GetReferralSuccessContent. Each getter dereferences its field, so an unset field throws
     * NullPointerException here.
     */
    @Override
    public GetReferralSuccessContent getPlaceholder() {
        return getReferralSuccessContentProvider.get();
    }

    @Override
    public GetReferralInputCodeState getFeed() {
        return getReferralInputCodeStateProvider.get();
    }

    @Override
    public GetReferralByCode getSearch() {
        return getReferralByCodeProvider.get();
    }

    @Override
    public BookReferralInteractor getAlerts() {
        return bookReferralInteractorProvider.get();
    }

    @Override
    public GetReferralVerifyPhoneState getProfile() {
        return getReferralVerifyPhoneStateProvider.get();
    }

    @Override
    public SubmitBookReferral getBanners() {
        return submitBookReferralProvider.get();
    }

    @Override
    public CheckIsReferralCodeAvailable getTabs() {
        return checkIsReferralCodeAvailableProvider.get();
    }

    @Override
    public GetReferralSectionState getDisplay() {
        return getReferralSectionStateProvider.get();
    }

    public SwitchingProviderFactory storageComponent;
    public RepositoryProvider clientProvider;
    /**
     * Holds the AuthProvider adapter, so get() on it yields the DonationComponent's
     * DonationRepository.
     */
    public AuthProvider authProvider;
    /**
     * Holds the ApiClientProvider adapter; get() on it yields CoreComponent's IO dispatcher.
     */
    public ApiClientProvider timeProvider;

    /**
     * Each nested provider queries its source on every get() and passes the value to
     * Preconditions.checkNotNullFromComponent before returning it. No value is cached here.
     */
    public static final class PreferencesProvider implements dagger.internal.Provider {
        public final ServiceLocator source;

        public PreferencesProvider(ServiceLocator source) {
            this.source = source;
        }

        @Override
        public Object get() {
            SharedPreferences preferences = source.getPreferences();
            // Throws NullPointerException when getPreferences returns null, so a null never
            // reaches the injection site. The same check guards the other three adapters.
            dagger.internal.Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Exposes the Retrofit instance held by AppComponentApi as a dagger Provider.
     */
    public static final class ServiceProvider implements dagger.internal.Provider {
        public final AppComponentApi source;

        /**
         * get() relies only on getNetwork from AppComponentApi.
         */
        public ServiceProvider(AppComponentApi source) {
            this.source = source;
        }

        @Override
        public Object get() {
            Retrofit evsaZaItem = source.getNetwork();
            dagger.internal.Preconditions.checkNotNullFromComponent(evsaZaItem);
            return evsaZaItem;
        }
    }

    /**
     * Adapter for DonationComponent.getCampaignLocalSource, whose result is typed
     * DonationRepository.
     */
    public static final class AuthProvider implements dagger.internal.Provider {
        public final DonationComponent source;

        public AuthProvider(DonationComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            DonationRepository donationRepository = source.getCampaignLocalSource();
            dagger.internal.Preconditions.checkNotNullFromComponent(donationRepository);
            return donationRepository;
        }
    }

    /**
     * Adapter over CoreComponent. get() never creates a dispatcher; it only forwards the
     * component's dispatcher after the null check.
     */
    public static final class ApiClientProvider implements dagger.internal.Provider {
        public final CoreComponent source;

        public ApiClientProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            // Supplies whatever getIoDispatcher returns, typed CoroutineDispatcher.
            CoroutineDispatcher ioDispatcher = source.getIoDispatcher();
            dagger.internal.Preconditions.checkNotNullFromComponent(ioDispatcher);
            return ioDispatcher;
        }
    }
}
