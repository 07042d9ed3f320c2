package app.di14;

import analytics4.AnalyticsProviders;
import app.analytics3.GetUtm;
import app.common.util.CommonUtils;
import app.config.FeatureConfig;
import app.di10.DependencyProvider;
import app.di5.CoreComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.donation.di.DonationModule;
import app.donation3.PlaybackControl;
import app.donation3.DonationLocalDataSourceImpl;
import app.donation.mapper.DonationMapper;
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
import app.network.NetworkComponent;
import app.network.NetworkProvisions;
import app.network.client.ApiClient;
import preferences.AppSettingsSource;
import app.storage.StorageComponent;
import app.tracking.EventTracker;
import app.tracking.di.TrackingComponent;

import android.content.SharedPreferences;

import com.alvitec.android.donation.service.data.DonationService;
import com.alvitec.android.donation.service.data.KatresnanDonationService;

/**
 * Supplies donation use cases and a repository from the provider fields below. Go by each getter's
 * return type, not its name; submitDonationUseCase, for example, returns GetPickAmounts.
 */
public final class DonationComponentImpl implements DonationComponent {
    /**
     * Every provider field is public and mutable. Each must be assigned before its getter runs, or
     * that getter throws NullPointerException.
     */
    public DependencyProvider<GetDonationStreakSection> getDonationStreakSectionProvider;
    public DependencyProvider<DonationValidator> donationValidatorProvider;
    public DependencyProvider<GetDonationOverview> getDonationOverviewProvider;
    public DependencyProvider<GetDonationListPage> getDonationListPageProvider;
    public DependencyProvider<GetDonationOverviewUseCase> getDonationOverviewUseCaseProvider;
    public DependencyProvider<ResolveDonationUseCase> resolveDonationUseCaseProvider;
    /**
     * Typed as the nested class rather than DependencyProvider, so its component field is
     * reachable directly.
     */
    public ApiClientProvider apiClientProvider;
    public DependencyProvider<DonationService> donationServiceProvider;
    public DependencyProvider<DonationMapper> donationMapperProvider;
    public DependencyProvider<DonationRemoteDataSourceImpl> donationRemoteDataSourceImplProvider;
    public DependencyProvider<DonationRemoteDataSource> donationRemoteDataSourceProvider;
    public DependencyProvider<DonationLocalDataSourceImpl> donationLocalDataSourceImplProvider;
    public DependencyProvider<PlaybackControl> donationLocalDataSourceProvider;
    public DependencyProvider<KatresnanDonationService> katresnanDonationServiceProvider;
    public DependencyProvider<KatresnanDonationRemoteDataSourceImpl> katresnanRemoteDataSourceImplProvider;
    public DependencyProvider<KatresnanRemoteDataSource> katresnanRemoteDataSourceProvider;
    public DependencyProvider<DonationRepositoryImpl> donationRepositoryImplProvider;
    public DependencyProvider<DonationRepository> donationRepositoryProvider;
    /**
     * Concretely typed, like apiClientProvider.
     */
    public IoDispatcherProvider ioDispatcherProvider;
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

    /**
     * This is the only getter that returns a repository rather than a use case.
     */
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
     * Adapts a component accessor to DependencyProvider. Each get() passes the value through
     * dagger2CheckNonNull before returning it.
     */
    public static final class ApiClientProvider implements DependencyProvider {
        /**
         * The NetworkComponent given to the constructor is held as NetworkProvisions, and only
         * apiClient() is used.
         */
        public final NetworkProvisions component;

        public ApiClientProvider(NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ApiClient apiClient = component.apiClient();
            // The check runs on every get(), not once at construction.
            CommonUtils.dagger2CheckNonNull(apiClient);
            return apiClient;
        }
    }

    /**
     * Same pattern for SharedPreferences taken from StorageComponent.
     */
    public static final class SharedPreferencesProvider implements DependencyProvider {
        public final StorageComponent component;

        public SharedPreferencesProvider(StorageComponent component) {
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
     * Same pattern for AppSettingsSource taken from CoreComponent.
     */
    public static final class AppSettingsProvider implements DependencyProvider {
        public final CoreComponent component;

        public AppSettingsProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppSettingsSource settings = component.settings();
            CommonUtils.dagger2CheckNonNull(settings);
            return settings;
        }
    }

    /**
     * Same pattern for GetUtm taken from AnalyticsProviders.
     */
    public static final class GetUtmProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public GetUtmProvider(AnalyticsProviders component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            GetUtm getUtm = component.getUtm();
            CommonUtils.dagger2CheckNonNull(getUtm);
            return getUtm;
        }
    }

    /**
     * Same pattern for IoDispatcher taken from CoreComponent.
     */
    public static final class IoDispatcherProvider implements DependencyProvider {
        public final CoreComponent component;

        public IoDispatcherProvider(CoreComponent component) {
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
     * Same pattern for EventTracker taken from TrackingComponent.
     */
    public static final class EventTrackerProvider implements DependencyProvider {
        public final TrackingComponent component;

        public EventTrackerProvider(TrackingComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventTracker tracker = component.eventTracker();
            CommonUtils.dagger2CheckNonNull(tracker);
            return tracker;
        }
    }

    /**
     * Same pattern for FeatureConfig taken from CoreComponent.
     */
    public static final class FeatureConfigProvider implements DependencyProvider {
        public final CoreComponent component;

        public FeatureConfigProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FeatureConfig config = component.featureConfig();
            CommonUtils.dagger2CheckNonNull(config);
            return config;
        }
    }

    /**
     * Unlike the providers above, get() skips dagger2CheckNonNull, so whatever component.session()
     * returns is handed on, null included.
     */
    public static final class SessionProvider implements DependencyProvider {
        public final CoreComponent component;

        public SessionProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.session();
        }
    }

    /**
     * Like SessionProvider, this returns deviceInfo() without the null check.
     */
    public static final class DeviceInfoProvider implements DependencyProvider {
        public final CoreComponent component;

        public DeviceInfoProvider(CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.deviceInfo();
        }
    }
}
