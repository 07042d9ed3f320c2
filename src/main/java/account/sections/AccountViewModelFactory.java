/*
 * Dagger factory for AccountConfig: it keeps seven providers and, on each get(), reads every one
 * and constructs a new AccountConfig from their values. Six providers come from the constructor,
 * stored by position, while the TextFormatter provider is always the shared AccountSettingsFactory
 * instance. AccountScreenStateFactory uses this factory as its config provider, so each view model
 * it builds gets a fresh config.
 */
package account.sections;

import account.di.AccountModule;
import app.common.resource.StringResources;
import app.di.module.NetworkDebugConfig;
import app.islamic.header.HeaderContentProvider;
import app.ui.wrapper.AppConfigProvider;
import com.alvitec.android.account.account.AccountConfig;

import dagger.internal.Factory;
import formatter.TextFormatter;
import settings.AccountSettingsFactory;
import app.wallet.WalletApiConfig;

public final class AccountViewModelFactory implements Factory {
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<NetworkDebugConfig> networkDebugConfigProvider;
    public final javax.inject.Provider<AppConfigProvider> appConfigProvider;
    public final javax.inject.Provider<String> stringValueProvider;
    public final javax.inject.Provider<TextFormatter> accountSettingsProvider;
    public final javax.inject.Provider<WalletApiConfig> walletApiConfigProvider;
    public final javax.inject.Provider<HeaderContentProvider> headerContentProvider;

    /**
     * Arguments go to fields by position: session to stringResourcesProvider, reminder to
     * networkDebugConfigProvider, preferences to appConfigProvider, zakat to stringValueProvider,
     * wallet to walletApiConfigProvider, config to headerContentProvider.
     */
    public AccountViewModelFactory(AccountModule.SessionProvider session, AccountModule.ReminderProvider reminder, AccountModule.PreferencesProvider preferences, AccountModule.StringValueProvider zakat, AccountModule.NetworkProvider wallet, AccountModule.ClientProvider config) {
        AccountSettingsFactory accountSettingsFactory = AccountSettingsFactory.InstanceHolder.INSTANCE;
        this.stringResourcesProvider = session;
        this.networkDebugConfigProvider = reminder;
        this.appConfigProvider = preferences;
        this.stringValueProvider = zakat;
        this.accountSettingsProvider = accountSettingsFactory;
        this.walletApiConfigProvider = wallet;
        this.headerContentProvider = config;
    }

    @Override
    public final Object get() {
        // Argument order follows the field order, with the TextFormatter fifth.
        return new AccountConfig(this.stringResourcesProvider.get(), this.networkDebugConfigProvider.get(), this.appConfigProvider.get(), this.stringValueProvider.get(), this.accountSettingsProvider.get(), this.walletApiConfigProvider.get(), this.headerContentProvider.get());
    }
}
