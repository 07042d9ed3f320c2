package app.zenvalio;

import app.common.resource.StringResources;

import app.auth.interactor.RequestOtpInteractor;
import app.auth.interactor.RegisterInteractor;
import app.auth.interactor.ResendOtpInteractor;

import user.referral.SendOtpUseCase;

import di.factories.VerifyOtp;

import Hq.H_2;

import app.otp.repository.OtpRepository;

import app.user.usecase.PaymentGateway;

import session.di.SessionComponent;

/**
 * Each get() builds a new SwitchOtpUseCase. Every dependency is pulled from its provider at that
 * call, not when the factory is built.
 */
public final class SwitchOtpUseCaseFactory implements ko.e_2 {
    public final To.a_2<RequestOtpInteractor> requestOtpInteractor;
    public final To.a_2<StringResources> resourceProvider;
    public final To.a_2<ResendOtpInteractor> resendOtpInteractor;
    public final To.a_2<VerifyOtp> verifyOtp;
    public final To.a_2<RegisterInteractor> registerInteractor;
    public final To.a_2<SendOtpUseCase> sendOtpUseCase;
    public final To.a_2<OtpRepository> otpRepository;
    public final To.a_2<PaymentGateway> paymentGateway;
    public final To.a_2<H_2> ioDispatcher;

    /**
     * The parameter order here differs from the field order. Only resourceProvider is a raw
     * To.a_2; the others are specific SessionComponent providers.
     */
    public SwitchOtpUseCaseFactory(
            To.a_2 resourceProvider,
            SessionComponent.RequestOtpInteractorProvider requestOtpInteractor,
            SessionComponent.RegisterInteractorProvider registerInteractor,
            SessionComponent.SendOtpUseCaseProvider sendOtpUseCase,
            SessionComponent.ResendOtpInteractorProvider resendOtpInteractor,
            SessionComponent.VerifyOtpFactoryProvider verifyOtp,
            SessionComponent.DispatcherProvider ioDispatcher,
            SessionComponent.OtpRepositoryProvider otpRepository,
            SessionComponent.PaymentGatewayProvider paymentGateway
    ) {
        this.resourceProvider = resourceProvider;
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
        // Arguments must follow the SwitchOtpUseCase constructor order exactly. Match them by name
        // when editing, since the field and parameter lists above are ordered differently.
        return new SwitchOtpUseCase(
                resourceProvider.get(),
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
