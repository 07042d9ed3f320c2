/*
 * Serves network-layer objects, including five Retrofit instances, the session store, a debug
 * config and a string normalizer, by forwarding each accessor of AppComponentApi to the matching
 * public DependencyProvider field. Nothing is cached here: every getter calls get() on its
 * provider when it is called, so whether callers share one instance depends on the provider. The
 * fields are public and non-final, and nothing shown assigns them, so they must be set before any
 * getter runs or that getter throws NullPointerException. Several fields, such as the interceptor
 * and authenticator providers, have no accessor in this class.
 */
package app.di.module;

import app.common.util.CommonUtils;
import app.core.NetworkComponent;
import app.di10.DependencyProvider;
import app.main.network.INetworkComponent;
import com.google.gson.Gson;
import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.Retrofit;
import app.network.endpoint.StringNormalizer;
import app.clock2.TimeProvider;
import app.settings.TokenLocalDataSource;
import auth.cache.SessionStore;

public final class AppComponent implements AppComponentApi, INetworkComponent {
    public DependencyProvider<SessionStore> accountProvider;
    public DependencyProvider<NetworkDebugConfig> configProvider;
    /**
     * Typed as the concrete NonNullProvider rather than DependencyProvider, so only that class or
     * a subclass can be assigned here.
     */
    public NonNullProvider sessionProvider;
    public DependencyProvider<TimeProvider> pricingProvider;
    public DependencyProvider<MimezoBuilder> builderProvider;
    public DependencyProvider<Interceptor> ledgerProvider;
    public DependencyProvider<Interceptor> transactionProvider;
    public DependencyProvider<Interceptor> walletProvider;
    public DependencyProvider<Interceptor> historyProvider;
    public DependencyProvider<Interceptor> statementProvider;
    public DependencyProvider<Authenticator> pinProvider;
    public DependencyProvider<Authenticator> otpProvider;
    public DependencyProvider<Gson> featureProvider;
    public DependencyProvider<HttpUrl> tokenProvider;
    public DependencyProvider<Retrofit> networkProvider;
    public DependencyProvider<Retrofit> preferencesProvider;
    public DependencyProvider<Retrofit> databaseProvider;
    public DependencyProvider<Retrofit> loggerProvider;
    public DependencyProvider<Interceptor> cardProvider;
    public DependencyProvider<Authenticator> limitProvider;
    public DependencyProvider<Retrofit> analyticsProvider;
    public DependencyProvider<StringNormalizer> navigatorProvider;

    @Override
    public final NetworkDebugConfig getConfig() {
        return this.configProvider.get();
    }

    @Override
    public final Retrofit getAnalytics() {
        return this.analyticsProvider.get();
    }

    @Override
    public final Retrofit getPreferences() {
        return this.preferencesProvider.get();
    }

    @Override
    public final Retrofit getNetwork() {
        return this.networkProvider.get();
    }

    @Override
    public final Retrofit getDatabase() {
        return this.databaseProvider.get();
    }

    @Override
    public final SessionStore getAccount() {
        return this.accountProvider.get();
    }

    @Override
    public final StringNormalizer getNavigator() {
        return this.navigatorProvider.get();
    }

    @Override
    public final Retrofit getLogger() {
        return this.loggerProvider.get();
    }

    /**
     * Adapts a NetworkComponent to DependencyProvider; every get() asks the component again for
     * its TokenLocalDataSource and passes it through CommonUtils.checkNonNullComponentReturn
     * before returning it, so nothing is held between calls.
     */
    public static final class NonNullProvider implements DependencyProvider<TokenLocalDataSource> {
        public final NetworkComponent networkComponent;

        public NonNullProvider(NetworkComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public final TokenLocalDataSource get() {
            TokenLocalDataSource tokenLocalDataSource = this.networkComponent.getTokenLocalDataSource();
            CommonUtils.checkNonNullComponentReturn(tokenLocalDataSource);
            return tokenLocalDataSource;
        }
    }
}
