package app.auth.interactor;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.otp.repository.OtpRepository;
import di.factories.SendOtp;
import di.factories.VerifyOtp;
import javax.inject.Provider;
import user.referral.SendOtpUseCase;

/**
 * Builds a new ResendOtp on each get(). Nothing is cached.
 */
public final class ProfileProvider implements DependencyProvider {
    public final Provider<VerifyUserNameInteractor> donorProvider;
    public final Provider<CheckPasswordTokenInteractor> campaignProvider;
    public final Provider<LoginTokenInteractor> summaryProvider;
    public final Provider<VerifyOtp> trackerProvider;
    public final Provider<SendOtpUseCase> paymentProvider;
    public final Provider<SendOtpInteractor> sessionProvider;
    public final Provider<OtpRepository> settingsProvider;
    public final Provider<StringResources> localeProvider;
    public final Provider<SendOtp> statsProvider;
    public final Provider<RegisterTokenInteractor> stateProvider;

    /**
     * Parameters are assigned out of field-declaration order. Each argument's position decides
     * which ResendOtp parameter it feeds: the first must yield RegisterTokenInteractor, the second
     * LoginTokenInteractor.
     */
    public ProfileProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.stateProvider = provider;
        this.summaryProvider = provider2;
        this.campaignProvider = provider3;
        this.donorProvider = provider4;
        this.paymentProvider = provider5;
        this.sessionProvider = provider6;
        this.localeProvider = provider7;
        this.statsProvider = provider8;
        this.trackerProvider = provider9;
        this.settingsProvider = provider10;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Providers are resolved one at a time in ResendOtp's parameter order. If one throws, the
        // ones after it are not called.
        RegisterTokenInteractor registerTokenInteractor = stateProvider.get();
        LoginTokenInteractor loginTokenInteractor = summaryProvider.get();
        CheckPasswordTokenInteractor checkPasswordTokenInteractor = campaignProvider.get();
        VerifyUserNameInteractor verifyUserNameInteractor = donorProvider.get();
        SendOtpUseCase sendOtpUseCase = paymentProvider.get();
        SendOtpInteractor sendOtpInteractor = sessionProvider.get();
        StringResources stringResources = localeProvider.get();
        SendOtp sendOtp = statsProvider.get();
        VerifyOtp verifyOtp = trackerProvider.get();
        OtpRepository otpRepository = settingsProvider.get();
        return new ResendOtp(registerTokenInteractor, loginTokenInteractor, checkPasswordTokenInteractor, verifyUserNameInteractor, sendOtpUseCase, sendOtpInteractor, stringResources, sendOtp, verifyOtp, otpRepository);
    }
}
