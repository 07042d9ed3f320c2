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
import com.alvitec.android.account.account.AccountViewModel;
import dagger.internal.Factory;
import di.factories.ClearSession;
import personalization.domain.SaveZakat;
import user.usecase.GetUserData;
import user.usecase.UpdateUserProfile;
import wallet.WalletApiConfig;
import zakat.GetAccountZakatSetting;

/**
 * Builds an {@link AccountViewModel} from its providers.
 */
public final class AccountScreenStateFactory implements Factory {
    /**
     * Each field supplies one AccountViewModel constructor argument, in the order listed here.
     */
    public final To.a_2<GetAndSaveUserDetail> getAndSaveUserDetailProvider;
    public final To.a_2<GetWalletOptions> getWalletOptionsProvider;
    public final To.a_2<UpdateUserProfile> updateUserProfileProvider;
    public final To.a_2<GetAccountZakatSetting> getAccountZakatSettingProvider;
    public final To.a_2<SaveZakat> saveZakatProvider;
    public final To.a_2<GetUserData> getUserDataProvider;
    public final To.a_2<LogoutUseCase> logoutUseCaseProvider;
    public final To.a_2<AccountAnalyticsHandler> accountAnalyticsHandlerProvider;
    public final To.a_2<Hq.H_2> dispatcherProvider;
    public final To.a_2<AccountConfig> accountConfigProvider;
    public final To.a_2<ClearSession> clearSessionProvider;
    public final To.a_2<WalletApiConfig> walletApiConfigProvider;
    public final To.a_2<GetReferralSectionState> getReferralSectionStateProvider;
    public final To.a_2<DateFormatter> dateFormatterProvider;
    public final To.a_2<StringResources> stringResourcesProvider;

    /**
     * Parameters are stored by position: the nth parameter fills the nth field. Go by the field
     * names, not the parameter names, for what each supplies.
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
        // This parameter is a ProviderFactory rather than an AccountModule provider. It still
        // fills the zakat-setting slot.
        this.getAccountZakatSettingProvider = walletProvider;
        this.saveZakatProvider = zakatProvider;
        this.getUserDataProvider = bannerProvider;
        this.logoutUseCaseProvider = donationStreakProvider;
        // The analytics handler comes from its own factory instead of the module.
        this.accountAnalyticsHandlerProvider = evsaZaTracker;
        this.dispatcherProvider = dispatcherProvider;
        // This is AccountViewModelFactory, so every view model built here receives a newly created
        // AccountConfig rather than a shared one.
        this.accountConfigProvider = accountConfigProvider;
        this.clearSessionProvider = clearSession;
        this.walletApiConfigProvider = walletApiConfigProvider;
        this.getReferralSectionStateProvider = getReferralSectionState;
        this.dateFormatterProvider = dateFormatter;
        this.stringResourcesProvider = stringResources;
    }

    @Override
    public final Object get() {
        // Builds a new view model per call and queries every provider again. Argument order must
        // match the AccountViewModel constructor exactly. Reordering fields or arguments silently
        // shifts values wherever adjacent types happen to be compatible.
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
                this.accountConfigProvider.get(),
                this.clearSessionProvider.get(),
                this.walletApiConfigProvider.get(),
                this.getReferralSectionStateProvider.get(),
                this.dateFormatterProvider.get(),
                this.stringResourcesProvider.get()
        );
    }
}
