/*
 * Implements DonationComponent by answering each accessor from one DependencyProvider field, so
 * the component builds nothing itself and every object comes from a provider's get. The nested
 * classes adapt parent components to DependencyProvider: each keeps one parent and, on every get,
 * asks it again for a single object such as the network Retrofit, shared preferences, the IO
 * dispatcher or the analytics GetUtm, most passing it through dagger2CheckNonNull first. The
 * provider fields are public, non-final and start as null, so they must be assigned before any
 * accessor runs; an accessor reading an unassigned field throws NullPointerException.
 */
package app.di14;

import analytics4.AnalyticsProviders;
import app.analytics3.GetUtm;
import app.common.util.CommonUtils;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.di.module.AppComponentApi;
import app.di2.FeatureComponent;
import app.di5.CoreComponent;
import app.donation.core.AppConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import app.donation.di.DonationModule;
import app.donation3.PlaybackControl;
import app.donation3.DonationLocalDataSourceImpl;
import donation.api.DonationAmountApi;
import app.donation.remote.DonationRemoteDataSource;
import donation.remote.DonationRemoteDataSourceImpl;
import app.donation.remote.KatresnanRemoteDataSource;
import donation.remote.KatresnanDonationRemoteDataSourceImpl;
import donation.repository.DonationRepository;
import donation.repository.DonationRepositoryImpl;
import donation3.CheckDonationPeriodUseCase;
import donation3.DonationValidator;
import donation3.GetAmountPerDayUseCase;
import donation3.GetDonationCalendarUseCase;
import donation3.GetDonationDetailUseCase;
import donation3.GetDonationListPage;
import donation3.GetDonationOverview;
import donation3.GetDonationOverviewUseCase;
import donation3.GetDonationStatsUseCase;
import donation3.GetDonationTorteVexStatusUseCase;
import donation3.GetDonationStreakSection;
import donation3.GetPickAmounts;
import donation3.GetTippingConfig;
import donation3.GetTippingExperimentUseCase;
import donation3.GetTotalVerifiedDonation;
import donation3.GetUserDonationSummary;
import donation3.ResolveDonationUseCase;
import donation3.VerifyManualDonationUseCase;
import app.main.cache.di.CacheComponent;
import app.user.repository.PaymentRepository;
import retrofit2.Retrofit;

import android.content.SharedPreferences;

import com.alvitec.android.donation.service.data.DonationService;
import com.alvitec.android.donation.service.data.KatresnanDonationService;

public final class DonationComponentImpl implements DonationComponent {
    /**
     * Each accessor below reads exactly one of these fields; the others hold the service,
     * data-source and repository-implementation providers.
     */
    public DependencyProvider<GetDonationStreakSection> getDonationStreakSectionProvider;
    public DependencyProvider<DonationValidator> donationValidatorProvider;
    /**
     * GetDonationOverview and GetDonationOverviewUseCase are distinct types with separate
     * providers, read by getDonationDetailUseCase and getDonationOptionUseCase respectively.
     */
    public DependencyProvider<GetDonationOverview> getDonationOverviewProvider;
    public DependencyProvider<GetDonationListPage> getDonationListPageProvider;
    public DependencyProvider<GetDonationOverviewUseCase> getDonationOverviewUseCaseProvider;
    public DependencyProvider<ResolveDonationUseCase> resolveDonationUseCaseProvider;
    /**
     * Typed as the nested class rather than DependencyProvider, so its source is fixed: each get
     * reads the network Retrofit from AppComponentApi.
     */
    public DonationRetrofitProvider apiClientProvider;
    public DependencyProvider<DonationService> donationServiceProvider;
    /**
     * Holds a DonationAmountApi provider despite the field name; the declared type is what get
     * yields.
     */
    public DependencyProvider<DonationAmountApi> donationMapperProvider;
    public DependencyProvider<DonationRemoteDataSourceImpl> donationRemoteDataSourceImplProvider;
    public DependencyProvider<DonationRemoteDataSource> donationRemoteDataSourceProvider;
    public DependencyProvider<DonationLocalDataSourceImpl> donationLocalDataSourceImplProvider;
    /**
     * Yields PlaybackControl; the field type, not the name, states what consumers get.
     */
    public DependencyProvider<PlaybackControl> donationLocalDataSourceProvider;
    public DependencyProvider<KatresnanDonationService> katresnanDonationServiceProvider;
    /**
     * The Katresnan remote source has its own implementation and interface providers, parallel to
     * the donation remote pair above.
     */
    public DependencyProvider<KatresnanDonationRemoteDataSourceImpl> katresnanRemoteDataSourceImplProvider;
    public DependencyProvider<KatresnanRemoteDataSource> katresnanRemoteDataSourceProvider;
    public DependencyProvider<DonationRepositoryImpl> donationRepositoryImplProvider;
    /**
     * Interface-typed repository provider and the source for getCampaignLocalSource; the
     * implementation type is held separately in donationRepositoryImplProvider.
     */
    public DependencyProvider<DonationRepository> donationRepositoryProvider;
    /**
     * Nested CoreServiceProvider: each get asks CoreComponent for its IO CoroutineDispatcher.
     */
    public CoreServiceProvider ioDispatcherProvider;
    public DependencyProvider<CheckDonationPeriodUseCase> checkDonationPeriodUseCaseProvider;
    public DependencyProvider<VerifyManualDonationUseCase> verifyManualDonationUseCaseProvider;
    public DependencyProvider<GetDonationCalendarUseCase> getDonationCalendarUseCaseProvider;
    public DependencyProvider<GetDonationTorteVexStatusUseCase> getDonationTorteVexStatusUseCaseProvider;
    public DependencyProvider<GetDonationStatsUseCase> getDonationStatsUseCaseProvider;
    public DependencyProvider<GetDonationDetailUseCase> getDonationDetailUseCaseProvider;
    public DependencyProvider<GetTotalVerifiedDonation> getTotalVerifiedDonationProvider;
    public DependencyProvider<GetAmountPerDayUseCase> getAmountPerDayUseCaseProvider;
    public DependencyProvider<GetTippingConfig> getTippingConfigProvider;
    public DependencyProvider<GetUserDonationSummary> getUserDonationSummaryProvider;
    public DependencyProvider<GetPickAmounts> getPickAmountsProvider;
    public DependencyProvider<GetTippingExperimentUseCase> getTippingExperimentUseCaseProvider;
    public DonationModule donationModule;

    @Override
    public final GetPickAmounts submitDonationUseCase() {
        // Each accessor hands back its provider's get result unchanged, so whether callers share
        // one instance or get a new one per call is set by the provider, not here.
        return getPickAmountsProvider.get();
    }

    @Override
    public final GetAmountPerDayUseCase getCampaignDetailUseCase() {
        return getAmountPerDayUseCaseProvider.get();
    }

    @Override
    public final GetDonationTorteVexStatusUseCase getDonationMethodUseCase() {
        return getDonationTorteVexStatusUseCaseProvider.get();
    }

    @Override
    public final DonationRepository getCampaignLocalSource() {
        return donationRepositoryProvider.get();
    }

    @Override
    public final VerifyManualDonationUseCase getDonationSummaryUseCase() {
        return verifyManualDonationUseCaseProvider.get();
    }

    @Override
    public final GetDonationOverview getDonationDetailUseCase() {
        return getDonationOverviewProvider.get();
    }

    @Override
    public final GetDonationCalendarUseCase updateDonationUseCase() {
        return getDonationCalendarUseCaseProvider.get();
    }

    @Override
    public final GetDonationStatsUseCase getCampaignUseCase() {
        return getDonationStatsUseCaseProvider.get();
    }

    @Override
    public final GetTippingExperimentUseCase getDonationFeeUseCase() {
        return getTippingExperimentUseCaseProvider.get();
    }

    @Override
    public final GetDonationDetailUseCase getDonationUseCase() {
        return getDonationDetailUseCaseProvider.get();
    }

    @Override
    public final DonationValidator uploadProofUseCase() {
        return donationValidatorProvider.get();
    }

    @Override
    public final ResolveDonationUseCase cancelDonationUseCase() {
        return resolveDonationUseCaseProvider.get();
    }

    @Override
    public final GetUserDonationSummary verifyPaymentUseCase() {
        return getUserDonationSummaryProvider.get();
    }

    @Override
    public final CheckDonationPeriodUseCase getDonationPaymentUseCase() {
        return checkDonationPeriodUseCaseProvider.get();
    }

    @Override
    public final GetDonationStreakSection getProgramUseCase() {
        return getDonationStreakSectionProvider.get();
    }

    @Override
    public final GetTippingConfig getDonationListUseCase() {
        return getTippingConfigProvider.get();
    }

    @Override
    public final GetDonationListPage getDonationFormUseCase() {
        return getDonationListPageProvider.get();
    }

    @Override
    public final GetDonationOverviewUseCase getDonationOptionUseCase() {
        return getDonationOverviewUseCaseProvider.get();
    }

    @Override
    public final GetTotalVerifiedDonation getDonationHistoryUseCase() {
        return getTotalVerifiedDonationProvider.get();
    }

    /**
     * Adapts a parent component to the raw DependencyProvider, so get returns Object and the
     * consumer's declared provider type is what tells it to expect a Retrofit.
     */
    public static final class DonationRetrofitProvider implements DependencyProvider {
        /**
         * Only the network Retrofit of the component is used.
         */
        public final AppComponentApi component;

        public DonationRetrofitProvider(AppComponentApi component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Fetched afresh on every get and never cached, so each call sees what the component
            // returns at that moment.
            Retrofit retrofit = component.getNetwork();
            // Every checked provider in this class runs the same three steps: fetch from the
            // parent, pass the value to dagger2CheckNonNull, then return that same reference.
            CommonUtils.dagger2CheckNonNull(retrofit);
            return retrofit;
        }
    }

    /**
     * Same pattern for SharedPreferences taken from CacheComponent.
     */
    public static final class SharedPreferencesProvider implements DependencyProvider {
        /**
         * CacheComponent reference kept for the life of the provider and asked again on each get;
         * this is the only provider here wired to CacheComponent.
         */
        public final CacheComponent component;

        public SharedPreferencesProvider(CacheComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SharedPreferences preferences = component.sharedPreferences();
            CommonUtils.dagger2CheckNonNull(preferences);
            return preferences;
        }
    }

    /**
     * Same pattern for DateFormatter taken from CoreComponent.
     */
    public static final class DonationConfigProvider implements DependencyProvider {
        /**
         * Several nested providers wrap a CoreComponent; each keeps its own reference and asks it
         * for a different object.
         */
        public final CoreComponent component;

        public DonationConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DateFormatter formatter = component.dateFormatter();
            CommonUtils.dagger2CheckNonNull(formatter);
            return formatter;
        }
    }

    /**
     * Adapts AnalyticsProviders; get yields the GetUtm given by getEventSink2, whose suspended
     * build resumes through GetUtmBuildContinuation.
     */
    public static final class AnalyticsProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public AnalyticsProvider(AnalyticsProviders component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            GetUtm getUtm = component.getEventSink2();
            CommonUtils.dagger2CheckNonNull(getUtm);
            return getUtm;
        }
    }

    /**
     * Like DonationRetrofitProvider, this class is referenced by a field of its own type,
     * ioDispatcherProvider, rather than only through DependencyProvider.
     */
    public static final class CoreServiceProvider implements DependencyProvider {
        public final CoreComponent component;

        public CoreServiceProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher dispatcher = component.ioDispatcher();
            CommonUtils.dagger2CheckNonNull(dispatcher);
            return dispatcher;
        }
    }

    /**
     * Same pattern for PaymentRepository taken from FeatureComponent.
     */
    public static final class ServiceClientProvider implements DependencyProvider {
        public final FeatureComponent component;

        public ServiceClientProvider(FeatureComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // PaymentRepository comes from FeatureComponent, and this is the only provider here
            // wired to that component.
            PaymentRepository repository = component.getPaymentRepository();
            CommonUtils.dagger2CheckNonNull(repository);
            return repository;
        }
    }

    /**
     * Same pattern for AppConfig taken from CoreComponent.
     */
    public static final class CoreDataProvider implements DependencyProvider {
        public final CoreComponent component;

        public CoreDataProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // AppConfig and DonationConfigProvider's DateFormatter both come from CoreComponent,
            // through separate provider objects.
            AppConfig config = component.appConfig();
            CommonUtils.dagger2CheckNonNull(config);
            return config;
        }
    }

    /**
     * Unlike the providers above, get() skips dagger2CheckNonNull, so whatever
     * component.valueStore() returns is handed on, null included.
     */
    public static final class UnwrappedDonationProvider implements DependencyProvider {
        public final CoreComponent component;

        public UnwrappedDonationProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.valueStore();
        }
    }

    /**
     * Like UnwrappedDonationProvider, this returns remoteConfig() without the null check.
     */
    public static final class PassThroughProvider implements DependencyProvider {
        public final CoreComponent component;

        public PassThroughProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.remoteConfig();
        }
    }
}
