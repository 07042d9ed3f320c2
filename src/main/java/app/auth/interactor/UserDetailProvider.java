/*
 * Assembles a VerifyOtp from ten injected providers, taking one value from each inside a single
 * constructor call. The constructor maps argument n to a field, and get() evaluates the providers
 * in that same order, so argument n of this constructor becomes argument n of VerifyOtp.
 */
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
    public final Provider<VerifyLoginOtpInteractor> verifyLoginOtpInteractorProvider;
    public final Provider<VerifyUpdateAccountOtpInteractor> verifyUpdateAccountOtpInteractorProvider;
    public final Provider<VerifyRegisterOtpInteractor> verifyRegisterOtpInteractorProvider;
    public final Provider<VerifyReferralOtpUseCase> verifyReferralOtpUseCaseProvider;
    public final Provider<SubmitOtpInteractor> submitOtpInteractorProvider;
    public final Provider<RegisterAccountInteractor> registerAccountInteractorProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;
    public final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;
    public final Provider<OtpRepository> otpRepositoryProvider;

    /**
     * The sixth argument, typed DependencyProvider, fills verifyReferralOtpUseCaseProvider. The
     * raw Provider parameters mean a provider of the wrong type is caught only by a cast in get().
     */
    public UserDetailProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.registerAccountInteractorProvider = provider;
        this.verifyRegisterOtpInteractorProvider = provider2;
        this.verifyLoginOtpInteractorProvider = provider3;
        this.resetPasswordInteractorProvider = provider4;
        this.verifyUpdateAccountOtpInteractorProvider = provider5;
        this.verifyReferralOtpUseCaseProvider = provider6;
        this.submitOtpInteractorProvider = provider7;
        this.stringResourcesProvider = provider8;
        this.verifyOtpUseCaseProvider = provider9;
        this.otpRepositoryProvider = provider10;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Java evaluates arguments left to right, so the providers run in constructor-argument
        // order. An exception from any of them ends the call before VerifyOtp is created.
        return new VerifyOtp(this.registerAccountInteractorProvider.get(), this.verifyRegisterOtpInteractorProvider.get(), this.verifyLoginOtpInteractorProvider.get(), this.resetPasswordInteractorProvider.get(), this.verifyUpdateAccountOtpInteractorProvider.get(), this.verifyReferralOtpUseCaseProvider.get(), this.submitOtpInteractorProvider.get(), this.stringResourcesProvider.get(), this.verifyOtpUseCaseProvider.get(), this.otpRepositoryProvider.get());
    }
}
