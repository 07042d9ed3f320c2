package app.auth.interactor;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.otp.repository.OtpRepository;
import di.factories.VerifyOtpUseCase;
import javax.inject.Provider;
import user.referral.VerifyReferralOtpUseCase;

/**
 * Builds a new VerifyOtp on each get(). Nothing is cached.
 */
public final class UserDetailProvider implements DependencyProvider {
    public final Provider<VerifyLoginOtpInteractor> addressProvider;
    public final Provider<VerifyUpdateAccountOtpInteractor> historyProvider;
    public final Provider<VerifyRegisterOtpInteractor> profileProvider;
    public final Provider<VerifyReferralOtpUseCase> sessionProvider;
    public final Provider<SubmitOtpInteractor> settingsProvider;
    public final Provider<RegisterAccountInteractor> stateProvider;
    public final Provider<StringResources> trackerProvider;
    public final Provider<ResetPasswordInteractor> walletProvider;
    public final Provider<VerifyOtpUseCase> analyticsProvider;
    public final Provider<OtpRepository> localeProvider;

    /**
     * Parameters are assigned out of field-declaration order. What matters is position: for
     * example, the first argument must yield RegisterAccountInteractor.
     */
    public UserDetailProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.stateProvider = provider;
        this.profileProvider = provider2;
        this.addressProvider = provider3;
        this.walletProvider = provider4;
        this.historyProvider = provider5;
        this.sessionProvider = provider6;
        this.settingsProvider = provider7;
        this.trackerProvider = provider8;
        this.analyticsProvider = provider9;
        this.localeProvider = provider10;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Arguments follow constructor-parameter order, not field declaration order or field
        // names.
        return new VerifyOtp(this.stateProvider.get(), this.profileProvider.get(), this.addressProvider.get(), this.walletProvider.get(), this.historyProvider.get(), this.sessionProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.analyticsProvider.get(), this.localeProvider.get());
    }
}
