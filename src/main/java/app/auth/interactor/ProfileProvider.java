/*
 * Builds a new ResendOtp on every get() by taking one value from each of ten providers, with
 * nothing cached. The field declarations are in a different order from the constructor arguments.
 * get() reads the providers in constructor-argument order and hands the values to ResendOtp in
 * that same order, so argument n of this constructor feeds parameter n of ResendOtp.
 */
package app.auth.interactor;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.otp.repository.OtpRepository;
import di.factories.SendOtp;
import di.factories.VerifyOtp;
import javax.inject.Provider;
import user.referral.SendOtpUseCase;

public final class ProfileProvider implements DependencyProvider {
    /**
     * Declaration order here is not the wiring order; the constructor decides which argument lands
     * in each field.
     */
    public final Provider<VerifyUserNameInteractor> verifyUserNameInteractorProvider;
    public final Provider<CheckPasswordTokenInteractor> checkPasswordTokenInteractorProvider;
    public final Provider<LoginTokenInteractor> loginTokenInteractorProvider;
    public final Provider<VerifyOtp> verifyOtpProvider;
    public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;
    public final Provider<SendOtpInteractor> sendOtpInteractorProvider;
    public final Provider<OtpRepository> otpRepositoryProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<SendOtp> sendOtpProvider;
    public final Provider<RegisterTokenInteractor> registerTokenInteractorProvider;

    /**
     * The sixth argument is typed DependencyProvider yet stored in a Provider field, which
     * requires DependencyProvider to be a Provider subtype. Because the parameters are raw,
     * nothing checks their element types here. A provider of the wrong type surfaces as a
     * ClassCastException when get() assigns its result to a typed local.
     */
    public ProfileProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.registerTokenInteractorProvider = provider;
        this.loginTokenInteractorProvider = provider2;
        this.checkPasswordTokenInteractorProvider = provider3;
        this.verifyUserNameInteractorProvider = provider4;
        this.sendOtpUseCaseProvider = provider5;
        this.sendOtpInteractorProvider = provider6;
        this.stringResourcesProvider = provider7;
        this.sendOtpProvider = provider8;
        this.verifyOtpProvider = provider9;
        this.otpRepositoryProvider = provider10;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Each provider is asked once per call, in this order. If one throws, ResendOtp is not
        // built and the values already obtained are discarded.
        RegisterTokenInteractor registerTokenInteractor = registerTokenInteractorProvider.get();
        LoginTokenInteractor loginTokenInteractor = loginTokenInteractorProvider.get();
        CheckPasswordTokenInteractor checkPasswordTokenInteractor = checkPasswordTokenInteractorProvider.get();
        VerifyUserNameInteractor verifyUserNameInteractor = verifyUserNameInteractorProvider.get();
        SendOtpUseCase sendOtpUseCase = sendOtpUseCaseProvider.get();
        SendOtpInteractor sendOtpInteractor = sendOtpInteractorProvider.get();
        StringResources stringResources = stringResourcesProvider.get();
        SendOtp sendOtp = sendOtpProvider.get();
        VerifyOtp verifyOtp = verifyOtpProvider.get();
        OtpRepository otpRepository = otpRepositoryProvider.get();
        return new ResendOtp(registerTokenInteractor, loginTokenInteractor, checkPasswordTokenInteractor, verifyUserNameInteractor, sendOtpUseCase, sendOtpInteractor, stringResources, sendOtp, verifyOtp, otpRepository);
    }
}
