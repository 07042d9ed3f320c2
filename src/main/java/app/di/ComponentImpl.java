/*
 * Serves ComponentApi by handing each getter off to a DependencyProvider stored in a public field.
 * It also supplies small adapter classes that fetch single dependencies (a data source, analytics,
 * a time provider, an IO dispatcher, a Retrofit instance, shared preferences) from a GoPay module,
 * the core component, the app component or a service locator. Nothing in the class assigns the
 * fields, so whoever builds it must set every provider a getter reads before calling that getter;
 * an unset field makes the getter throw NullPointerException. Whether a getter returns a fresh or
 * a shared object is decided by the provider in its field.
 */
package app.di;

import android.content.SharedPreferences;

import app.clock2.TimeProvider;
import app.common.util.CommonUtils;
import app.context.ServiceLocator;
import app.di5.CoreComponent;
import app.di10.DependencyProvider;
import app.di.module.AppComponent;
import app.di.module.AppComponentApi;
import retrofit2.Retrofit;
import app.payment.local.SessionStore;
import app.payment.remote.PaymentRemoteDataSource;
import di.factories.ClearSession;
import di.factories.ClearTempData;
import di.factories.GetBankByShortName;
import di.factories.GetFlags;
import di.factories.GetPreListedSummary;
import di.factories.HowToPayText;
import di.factories.SendOtp;
import di.factories.TokenRefreshCheck;
import di.factories.ToggleTopUp;
import di.factories.VerifyOtp;
import di.factories.VerifyOtpUseCase;
import di.factories.VerifyPhone;
import gopay.GoPayRemoteDataSourceImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import gopay.di.GoPayModule;
import payment.repository.ReferralDataSource;
import wallet.payment.api.PaymentApi;

public final class ComponentImpl implements ComponentApi {
    public DependencyProvider<PaymentApi> paymentApiProvider;
    public DependencyProvider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;
    /**
     * Unlike its neighbours, this field has the concrete adapter type rather than
     * DependencyProvider, so only a ProvideAppConfig can be stored here.
     */
    public ProvideAppConfig appConfigProvider;
    public DependencyProvider<ReferralDataSource> referralDataSourceProvider;
    public DependencyProvider<SessionStore> sessionStoreProvider;
    public DependencyProvider<SendOtp> profileProvider;
    public DependencyProvider<GetFlags> flagsProvider;
    public DependencyProvider<ClearTempData> referralProvider;
    public DependencyProvider<VerifyOtp> verifyOtpProvider;
    public DependencyProvider<ClearSession> sessionProvider;
    public DependencyProvider<HowToPayText> wishlistProvider;
    public DependencyProvider<VerifyPhone> verifyPhoneProvider;
    public DependencyProvider<VerifyOtpUseCase> verifyOtpUseCaseProvider;
    public DependencyProvider<GetBankByShortName> userProvider;
    public DependencyProvider<TokenRefreshCheck> tokenRefreshCheckProvider;
    public DependencyProvider<ToggleTopUp> settingsProvider;
    public DependencyProvider<GetPreListedSummary> tokenProvider;

    /**
     * Reads the module's dataSource field on every get, so a later reassignment of that field is
     * seen; the value goes through CommonUtils.checkNonNullComponentReturn before it is returned.
     */
    public static final class ProvideAccountStore implements DependencyProvider {
        public final GoPayModule goPayModule;

        public ProvideAccountStore(GoPayModule goPayModule) {
            this.goPayModule = goPayModule;
        }

        @Override
        public final Object get() {
            GoPayRemoteDataSourceImpl dataSource = this.goPayModule.dataSource;
            CommonUtils.checkNonNullComponentReturn(dataSource);
            return dataSource;
        }
    }

    /**
     * Returns the core component's analytics object directly; it is the only adapter here that
     * skips CommonUtils.checkNonNullComponentReturn.
     */
    public static final class ProvideAnalytics implements DependencyProvider {
        public final CoreComponent coreComponent;

        public ProvideAnalytics(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // A null from getAnalytics passes straight through to the caller.
            return this.coreComponent.getAnalytics();
        }
    }

    /**
     * Hands out the core time provider. Callers receive it only as Object and must cast it to
     * TimeProvider.
     */
    public static final class ProvideAppConfig implements DependencyProvider {
        public final CoreComponent coreComponent;

        public ProvideAppConfig(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            TimeProvider appConfig = this.coreComponent.getTimeProvider();
            CommonUtils.checkNonNullComponentReturn(appConfig);
            return appConfig;
        }
    }

    /**
     * Supplies the core component's IO CoroutineDispatcher; callers must cast the Object result to
     * CoroutineDispatcher.
     */
    public static final class ProvideHttpClient implements DependencyProvider {
        public final CoreComponent coreComponent;

        public ProvideHttpClient(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher httpClient = this.coreComponent.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(httpClient);
            return httpClient;
        }
    }

    /**
     * Supplies the Retrofit instance from the app component; the constructor takes an AppComponent
     * but keeps it typed as AppComponentApi, so only that interface's getNetwork is used.
     */
    public static final class ProvideNonNullFirst implements DependencyProvider {
        public final AppComponentApi component;

        public ProvideNonNullFirst(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit network = this.component.getNetwork();
            CommonUtils.checkNonNullComponentReturn(network);
            return network;
        }
    }

    /**
     * Supplies the service locator's SharedPreferences, checked for non-null before it is
     * returned.
     */
    public static final class ProvidePreferences implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public ProvidePreferences(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            SharedPreferences sharedPreferences = this.serviceLocator.getPreferences();
            CommonUtils.checkNonNullComponentReturn(sharedPreferences);
            return sharedPreferences;
        }
    }

    /**
     * Getters pair with fields by type, not by name: getAccountStore reads sessionProvider,
     * getAnalyticsTracker reads userProvider, getDeviceStore reads tokenProvider,
     * getNotificationStore reads wishlistProvider, getReferralStore reads verifyOtpProvider,
     * getSessionStore reads settingsProvider, getSettingsStore reads tokenRefreshCheckProvider,
     * getTokenStore reads flagsProvider, and getWishlistStore reads referralProvider.
     */
    @Override
    public final ClearSession getAccountStore() {
        return this.sessionProvider.get();
    }

    @Override
    public final GetBankByShortName getAnalyticsTracker() {
        return this.userProvider.get();
    }

    @Override
    public final GetPreListedSummary getDeviceStore() {
        return this.tokenProvider.get();
    }

    @Override
    public final VerifyPhone getKycStore() {
        return this.verifyPhoneProvider.get();
    }

    @Override
    public final HowToPayText getNotificationStore() {
        return this.wishlistProvider.get();
    }

    @Override
    public final SendOtp getProfileStore() {
        return this.profileProvider.get();
    }

    @Override
    public final VerifyOtp getReferralStore() {
        return this.verifyOtpProvider.get();
    }

    @Override
    public final ToggleTopUp getSessionStore() {
        return this.settingsProvider.get();
    }

    @Override
    public final TokenRefreshCheck getSettingsStore() {
        return this.tokenRefreshCheckProvider.get();
    }

    @Override
    public final GetFlags getTokenStore() {
        return this.flagsProvider.get();
    }

    @Override
    public final ClearTempData getWishlistStore() {
        return this.referralProvider.get();
    }

    /**
     * Like every getter here, this calls its provider once per invocation and returns the result
     * unchanged.
     */
    @Override
    public final VerifyOtpUseCase getWalletStore() {
        return this.verifyOtpUseCaseProvider.get();
    }
}
