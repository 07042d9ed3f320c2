/*
 * Dagger factory that keeps one javax.inject.Provider per AccountViewModel dependency and, on
 * every get(), asks each provider for a value and builds a new AccountViewModel from them. The
 * constructor stores its fifteen arguments positionally into the fifteen fields, and get() passes
 * the fields on in that same order, with the config slot replaced by an AccountResources built
 * from the config. Because parameters, fields and view-model arguments line up only by position,
 * reordering any one of the three lists breaks that mapping.
 */
package account.sections;

import account.di.AccountModule;
import app.account2.AccountAnalyticsHandler;
import app.account2.AccountAnalyticsHandlerFactory;
import app.auth.interactor.LogoutUseCase;
import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.donation.streak.ProviderFactory;
import app.referral.interactor.GetReferralSectionState;
import app.user.usecase.GetAndSaveUserDetail;
import app.wallet.GetWalletOptions;
import com.alvitec.android.account.account.AccountConfig;
import com.alvitec.android.account.account.AccountResources;
import com.alvitec.android.account.account.AccountViewModel;
import dagger.internal.Factory;
import di.factories.ClearSession;
import personalization.domain.SaveZakat;
import user.usecase.GetUserData;
import user.usecase.UpdateUserProfile;
import app.wallet.WalletApiConfig;
import zakat.GetAccountZakatSetting;

/**
 * Builds an {@link AccountViewModel} from its providers.
 */
public final class AccountScreenStateFactory implements Factory {
    public final javax.inject.Provider<GetAndSaveUserDetail> getAndSaveUserDetailProvider;
    public final javax.inject.Provider<GetWalletOptions> getWalletOptionsProvider;
    public final javax.inject.Provider<UpdateUserProfile> updateUserProfileProvider;
    public final javax.inject.Provider<GetAccountZakatSetting> getAccountZakatSettingProvider;
    public final javax.inject.Provider<SaveZakat> saveZakatProvider;
    public final javax.inject.Provider<GetUserData> getUserDataProvider;
    public final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;
    public final javax.inject.Provider<AccountAnalyticsHandler> accountAnalyticsHandlerProvider;
    /**
     * Its dispatcher is handed to the view model unchanged as the ninth argument.
     */
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;
    /**
     * Its value reaches AccountViewModel only inside AccountResources, never as a separate
     * argument.
     */
    public final javax.inject.Provider<AccountConfig> accountConfigProvider;
    public final javax.inject.Provider<ClearSession> clearSessionProvider;
    public final javax.inject.Provider<WalletApiConfig> walletApiConfigProvider;
    public final javax.inject.Provider<GetReferralSectionState> getReferralSectionStateProvider;
    public final javax.inject.Provider<DateFormatter> dateFormatterProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;

    /**
     * Each argument lands in the field at the same position, for example headerProvider in
     * getAndSaveUserDetailProvider, walletProvider (a ProviderFactory) in
     * getAccountZakatSettingProvider, and the AccountViewModelFactory in accountConfigProvider.
     */
    public AccountScreenStateFactory(
            AccountModule.ConfigProvider headerProvider,
            AccountModule.ListenerProvider profileProvider,
            AccountModule.StateProvider walletOptionsProvider,
            ProviderFactory walletProvider,
            AccountModule.SchedulerProvider zakatProvider,
            AccountModule.ActionProvider bannerProvider,
            AccountModule.NavigatorProvider donationStreakProvider,
            AccountAnalyticsHandlerFactory evsaZaTracker,
            AccountModule.DispatcherProvider dispatcherProvider,
            AccountViewModelFactory accountConfigProvider,
            AccountModule.DeepLinkProvider clearSession,
            AccountModule.NetworkProvider walletApiConfigProvider,
            AccountModule.ImageLoaderProvider getReferralSectionState,
            AccountModule.DatabaseProvider dateFormatter,
            AccountModule.SessionProvider stringResources
    ) {
        this.getAndSaveUserDetailProvider = headerProvider;
        this.getWalletOptionsProvider = profileProvider;
        this.updateUserProfileProvider = walletOptionsProvider;
        this.getAccountZakatSettingProvider = walletProvider;
        this.saveZakatProvider = zakatProvider;
        this.getUserDataProvider = bannerProvider;
        this.logoutUseCaseProvider = donationStreakProvider;
        this.accountAnalyticsHandlerProvider = evsaZaTracker;
        this.dispatcherProvider = dispatcherProvider;
        // AccountViewModelFactory.get() builds a new AccountConfig every time, so each get() here
        // produces a new config too.
        this.accountConfigProvider = accountConfigProvider;
        this.clearSessionProvider = clearSession;
        this.walletApiConfigProvider = walletApiConfigProvider;
        this.getReferralSectionStateProvider = getReferralSectionState;
        this.dateFormatterProvider = dateFormatter;
        this.stringResourcesProvider = stringResources;
    }

    /**
     * Can be called repeatedly; every provider's get() runs once per call, with
     * accountConfigProvider first and the rest in field order.
     */
    @Override
    public final Object get() {
        // Fetched once and kept in a local so both AccountResources arguments refer to one config;
        // calling get() twice would build two different configs.
        AccountConfig accountConfig = this.accountConfigProvider.get();
        // Nothing is cached: each call asks every provider again and returns a distinct view
        // model.
        return new AccountViewModel(
                this.getAndSaveUserDetailProvider.get(),
                this.getWalletOptionsProvider.get(),
                this.updateUserProfileProvider.get(),
                this.getAccountZakatSettingProvider.get(),
                this.saveZakatProvider.get(),
                this.getUserDataProvider.get(),
                this.logoutUseCaseProvider.get(),
                this.accountAnalyticsHandlerProvider.get(),
                this.dispatcherProvider.get(),
                // The view model takes the account texts, read through the config's string
                // resources, and the config that its sections are built from.
                new AccountResources(accountConfig.getResourceProvider(), accountConfig),
                this.clearSessionProvider.get(),
                this.walletApiConfigProvider.get(),
                this.getReferralSectionStateProvider.get(),
                this.dateFormatterProvider.get(),
                this.stringResourcesProvider.get()
        );
    }
}
