/*
 * Declares forty getters, each returning a different type, that a component implementation must
 * supply. The types cover auth interactors, user use cases, repositories, sign-in managers, OTP
 * state and a code extractor. Every getter is marked @NotNull, so an implementation must return an
 * object on each call and callers do not check for null. Whether a getter hands out a shared or a
 * fresh instance is left to the implementation. Several return types have close or equal simple
 * names from different packages, so choose a getter by its full return type.
 */
package app.di2;

import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.CheckRegisterDraft;
import app.auth.interactor.LoginInteractor;
import app.auth.interactor.LoginWithSocialMediaInteractor;
import app.auth.interactor.LogoutInteractor;
import app.auth.interactor.LogoutUseCase;
import app.auth.interactor.RegisterInteractor;
import app.auth.interactor.RegisterPasswordInteractor;
import app.auth.interactor.RequestOtpInteractor;
import app.auth.interactor.ResendOtp;
import app.auth.interactor.ResendOtpInteractor;
import app.auth.interactor.ResetSubmitPasswordInteractor;
import app.auth.interactor.VerifyOtp;

import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;

import user.usecase.ForceUpdateCheckUseCase;
import user.usecase.GetForceUpdatePage;
import user.usecase.GetUserData;
import user.usecase.GetUserProfile;
import user.usecase.GetUserSession;
import user.usecase.LogoutUser;
import user.usecase.PaymentMethodUseCase;
import user.usecase.SaveUserIdAction;
import user.usecase.SendDeviceData;
import user.usecase.UpdateUserProfile;

import app.user.usecase.CheckLoginStatus;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetInitialPageUseCase;
import app.user.usecase.GetLocalUser;
import app.user.usecase.PaymentGateway;
import app.user.usecase.UpdateProfileUseCase;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;

import app.signin.AnalyticsTracker;
import app.signin.FacebookAuthManager;
import app.signin.GoogleAuthManager;

import app.providers.OtpState;

import auth.otp.SixDigitCodeExtractor;

import user.referral.SendOtpUseCase;

import org.jetbrains.annotations.NotNull;

public interface FeatureComponent {
    @NotNull
    ChangePasswordInteractor getChangePasswordInteractor();

    @NotNull
    PaymentRepository getPaymentRepository();

    @NotNull
    LoginWithSocialMediaInteractor getLoginWithSocialMediaInteractor();

    @NotNull
    GetForceUpdatePage getForceUpdatePage();

    @NotNull
    PaymentGateway getPaymentGateway();

    /**
     * LogoutUseCase, LogoutInteractor and LogoutUser are three separate types behind three
     * getters, and code that needs one cannot take another.
     */
    @NotNull
    LogoutUseCase getLogoutUseCase();

    /**
     * This is the same GetLocalUser type that AlleLorViewModelProvider injects.
     */
    @NotNull
    GetLocalUser getLocalUser();

    @NotNull
    RegisterPasswordInteractor getRegisterPasswordInteractor();

    @NotNull
    AnalyticsTracker getAnalyticsTracker();

    @NotNull
    LogoutInteractor getLogoutInteractor();

    @NotNull
    VerifyOtp getVerifyOtp();

    /**
     * This is the same PaymentMethodUseCase type that AlleLorViewModelProvider injects.
     */
    @NotNull
    PaymentMethodUseCase getPaymentMethodUseCase();

    /**
     * Returns app.user.usecase.GetUserSession. Despite the shared simple name, it differs from the
     * imported user.usecase.GetUserSession that getUserSession returns.
     */
    @NotNull
    app.user.usecase.GetUserSession getActiveSession();

    @NotNull
    LoginInteractor getLoginInteractor();

    @NotNull
    ResendOtpInteractor getResendOtpInteractor();

    @NotNull
    GetUserData getUserData();

    @NotNull
    GetInitialPageUseCase getInitialPageUseCase();

    @NotNull
    SixDigitCodeExtractor getSixDigitCodeExtractor();

    /**
     * Returns the imported user.usecase.GetUserSession, which is the type AlleLorViewModelProvider
     * injects and not the one getActiveSession returns.
     */
    @NotNull
    GetUserSession getUserSession();

    @NotNull
    SendDeviceData getSendDeviceData();

    @NotNull
    ValidateAuthUseCase getValidateAuthUseCase();

    @NotNull
    SaveUserIdAction getSaveUserIdAction();

    @NotNull
    LogoutUser getLogoutUser();

    @NotNull
    AuthenticationRepository getAuthenticationRepository();

    /**
     * This is the same OtpState type that the withdraw ComponentFactory passes to
     * WithdrawViewModel.
     */
    @NotNull
    OtpState getOtpState();

    @NotNull
    RegisterInteractor getRegisterInteractor();

    @NotNull
    ForceUpdateCheckUseCase getForceUpdateCheckUseCase();

    @NotNull
    GoogleAuthManager getGoogleAuthManager();

    @NotNull
    CheckRegisterDraft getCheckRegisterDraft();

    /**
     * SendOtpUseCase comes from the user.referral package, separate from the auth interactors.
     */
    @NotNull
    SendOtpUseCase getSendOtpUseCase();

    @NotNull
    UpdateUserProfile getUpdateUserProfile();

    @NotNull
    CheckLoginStatus getCheckLoginStatus();

    @NotNull
    RequestOtpInteractor getRequestOtpInteractor();

    @NotNull
    UpdateProfileUseCase getUpdateProfileUseCase();

    /**
     * ResendOtp and ResendOtpInteractor are distinct types behind separate getters.
     */
    @NotNull
    ResendOtp getResendOtp();

    @NotNull
    ResetSubmitPasswordInteractor getResetSubmitPasswordInteractor();

    @NotNull
    GetUserProfile getUserProfile();

    @NotNull
    GetAndSaveUserDetail getAndSaveUserDetail();

    @NotNull
    UsernameValidationUseCase getUsernameValidationUseCase();

    @NotNull
    FacebookAuthManager getFacebookAuthManager();
}
