package app.zenvalio;

import app.common.resource.StringResources;

import app.auth.interactor.RequestOtpInteractor;
import app.auth.interactor.RegisterInteractor;
import app.auth.interactor.ResendOtpInteractor;

import user.referral.SendOtpUseCase;

import di.factories.VerifyOtp;

import kotlinx.coroutines.CoroutineDispatcher;

import app.otp.repository.OtpRepository;

import app.user.usecase.PaymentGateway;

/**
 * Each get() builds a new ZenvaLioActionHandler. Every dependency is pulled from its provider at that
 * call, not when the factory is built.
 */
public final class SwitchOtpUseCaseFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<RequestOtpInteractor> requestOtpInteractor;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<ResendOtpInteractor> resendOtpInteractor;
    public final javax.inject.Provider<VerifyOtp> verifyOtp;
    public final javax.inject.Provider<RegisterInteractor> registerInteractor;
    public final javax.inject.Provider<SendOtpUseCase> sendOtpUseCase;
    public final javax.inject.Provider<OtpRepository> otpRepository;
    public final javax.inject.Provider<PaymentGateway> paymentGateway;
    public final javax.inject.Provider<CoroutineDispatcher> ioDispatcher;

    /**
     * The parameter order here differs from the field order. SessionComponent hands in its
     * own provider classes.
     */
    public SwitchOtpUseCaseFactory(
            javax.inject.Provider stringResourcesProvider,
            javax.inject.Provider requestOtpInteractor,
            javax.inject.Provider registerInteractor,
            javax.inject.Provider sendOtpUseCase,
            javax.inject.Provider resendOtpInteractor,
            javax.inject.Provider verifyOtp,
            javax.inject.Provider ioDispatcher,
            javax.inject.Provider otpRepository,
            javax.inject.Provider paymentGateway
    ) {
        this.stringResourcesProvider = stringResourcesProvider;
        this.requestOtpInteractor = requestOtpInteractor;
        this.registerInteractor = registerInteractor;
        this.sendOtpUseCase = sendOtpUseCase;
        this.resendOtpInteractor = resendOtpInteractor;
        this.verifyOtp = verifyOtp;
        this.ioDispatcher = ioDispatcher;
        this.otpRepository = otpRepository;
        this.paymentGateway = paymentGateway;
    }

    @Override
    public final Object get() {
        // Arguments must follow the ZenvaLioActionHandler constructor order exactly. Match them by name
        // when editing, since the field and parameter lists above are ordered differently.
        return new ZenvaLioActionHandler(
                stringResourcesProvider.get(),
                requestOtpInteractor.get(),
                registerInteractor.get(),
                sendOtpUseCase.get(),
                resendOtpInteractor.get(),
                verifyOtp.get(),
                ioDispatcher.get(),
                otpRepository.get(),
                paymentGateway.get()
        );
    }
}
