/*
 * Injection factory that builds a new ReferralVerifyPhoneViewModel on each get() call. It holds
 * nine providers for user detail, username validation, phone-verification state, referral
 * submission, the booking interactor, OTP sending, tracking, string resources and OTP state. get()
 * asks each provider once, in that order, and passes the results positionally to the view model
 * constructor. No result is cached, so each call's view model gets whatever the providers return
 * then. Adding a dependency means changing the field, the constructor, get() and the view model
 * call together.
 */
package app.referral.factory;

import app.common.resource.StringResources;
import app.providers.OtpState;
import app.referral.interactor.BookReferralInteractor;
import app.referral.interactor.GetReferralVerifyPhoneState;
import app.referral.interactor.SubmitBookReferral;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.UsernameValidationUseCase;

import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel;

import app.di10.DependencyProvider;

import session.analytics.TrackReferralInteractionUseCase;

import javax.inject.Provider;

import user.referral.SendOtpUseCase;

public final class ReferralSessionFactory implements DependencyProvider {

    /**
     * Provider of the tracker; it is filled from the constructor's DependencyProvider argument,
     * not from a javax.inject.Provider parameter.
     */
    public final Provider<TrackReferralInteractionUseCase> trackReferralInteractionUseCaseProvider;

    /**
     * Provider of the user-detail use case, passed to the view model as its first argument.
     */
    public final Provider<GetAndSaveUserDetail> userDetailProvider;

    public final Provider<UsernameValidationUseCase> usernameValidationProvider;

    public final Provider<GetReferralVerifyPhoneState> verifyPhoneStateProvider;

    /**
     * Provider of the referral submission use case; its result is the view model's fourth
     * argument.
     */
    public final Provider<SubmitBookReferral> submitBookReferralProvider;

    /**
     * Provider of the booking interactor; its result is the view model's fifth argument.
     */
    public final Provider<BookReferralInteractor> bookReferralInteractorProvider;

    public final Provider<SendOtpUseCase> sendOtpProvider;

    public final Provider<StringResources> stringResourcesProvider;

    /**
     * Provider of the OTP state; its result is the view model's last argument.
     */
    public final Provider<OtpState> otpStateProvider;

    /**
     * The parameter order here matches the view model's argument order. Three providers read AppGraphApi
     * in SessionComponent, and the tracker is any DependencyProvider.
     */
    public ReferralSessionFactory(Provider userDetailProvider, Provider usernameValidationProvider, javax.inject.Provider verifyPhoneStateProvider, javax.inject.Provider submitBookReferralProvider, javax.inject.Provider bookReferralInteractorProvider, Provider sendOtpProvider, DependencyProvider trackReferralInteractionUseCaseProvider, Provider stringResourcesProvider, Provider otpStateProvider) {
        // The plain Provider and fully qualified javax.inject.Provider parameters are the same
        // type through the import, so the two spellings make no difference here.
        this.userDetailProvider = userDetailProvider;
        this.usernameValidationProvider = usernameValidationProvider;
        this.verifyPhoneStateProvider = verifyPhoneStateProvider;
        this.submitBookReferralProvider = submitBookReferralProvider;
        this.bookReferralInteractorProvider = bookReferralInteractorProvider;
        this.sendOtpProvider = sendOtpProvider;
        this.trackReferralInteractionUseCaseProvider = trackReferralInteractionUseCaseProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.otpStateProvider = otpStateProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Each provider is called exactly once per get(). If one throws, the later providers are
        // never asked and no view model is made.
        GetAndSaveUserDetail userSessionUseCase = this.userDetailProvider.get();
        UsernameValidationUseCase usernameValidationUseCase = this.usernameValidationProvider.get();
        GetReferralVerifyPhoneState phoneVerificationStateUseCase = this.verifyPhoneStateProvider.get();
        SubmitBookReferral bookReferralUseCase = this.submitBookReferralProvider.get();
        BookReferralInteractor bookReferralTracker = this.bookReferralInteractorProvider.get();
        SendOtpUseCase otpUseCase = this.sendOtpProvider.get();
        TrackReferralInteractionUseCase trackReferralUseCase = this.trackReferralInteractionUseCaseProvider.get();
        StringResources resourceProvider = this.stringResourcesProvider.get();
        OtpState otpState = this.otpStateProvider.get();
        // The nine values are passed in the same order they were fetched, which is also the
        // constructor's parameter order.
        return new ReferralVerifyPhoneViewModel(userSessionUseCase, usernameValidationUseCase, phoneVerificationStateUseCase, bookReferralUseCase, bookReferralTracker, otpUseCase, trackReferralUseCase, resourceProvider, otpState);
    }
}
