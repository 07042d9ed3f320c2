package api;

import com.alvitec.android.user.service.datasource.remote.services.LoginNewService;
import com.alvitec.android.user.service.datasource.remote.services.RegisterService;
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest;
import com.alvitec.commonmodel.OtpType;

import org.jetbrains.annotations.NotNull;

import session.RefreshSessionContinuation;

/**
 * Every call is in continuation-passing form, with the continuation always last. Most methods take
 * two or three plain Strings. Swapping them still compiles, so keep the argument order exactly as
 * each declaration lists it.
 */
public interface AuthApi {
    Object loginWithPassword(@NotNull String str, @NotNull String str2, @NotNull LoginWithPasswordContinuation continuation);

    /**
     * requestOtp and resendOtp take only the OtpType, while validateOtp and requestOtpForAction
     * put a String before it.
     */
    Object requestOtp(@NotNull OtpType otpType, @NotNull RequestOtpContinuation continuation);

    Object registerWithEmail(@NotNull String str, @NotNull String str2, @NotNull RegisterWithEmailContinuation continuation);

    Object updateAccountRequestOtp(@NotNull String str, @NotNull String str2, @NotNull UpdateAccountRequestOtpContinuation continuation);

    Object checkAccountExists(@NotNull String str, @NotNull CheckAccountExistsContinuation continuation);

    /**
     * refreshSession, deleteAccount and getCurrentUser take nothing but the continuation.
     */
    Object refreshSession(@NotNull RefreshSessionContinuation continuation);

    Object resetPassword(@NotNull String str, @NotNull String str2, @NotNull ResetPasswordContinuation continuation);

    Object verifyEmail(@NotNull String str, @NotNull String str2, @NotNull VerifyEmailContinuation continuation);

    Object changePhone(@NotNull String str, @NotNull String str2, @NotNull ChangePhoneContinuation continuation);

    Object changePassword(@NotNull String str, @NotNull String str2, @NotNull ChangePasswordContinuation continuation);

    Object loginWithSocialMedia(@NotNull LoginNewService.SocialMediaLoginRequest request, @NotNull LoginWithSocialMediaContinuation continuation);

    /**
     * Three Strings of one type: the compiler cannot catch a misordered call.
     */
    Object verifyPhone(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull VerifyPhoneContinuation continuation);

    Object resendOtp(@NotNull OtpType otpType, @NotNull ResendOtpContinuation continuation);

    Object verifyReferralOtp(@NotNull VerifyReferralOtpRequest request, @NotNull VerifyReferralOtpContinuation continuation);

    Object saveRegisterDraft(@NotNull RegisterService.RegisterDraftRequest request, @NotNull SaveRegisterDraftContinuation continuation);

    Object validateOtp(@NotNull String str, @NotNull OtpType otpType, @NotNull ValidateOtpContinuation continuation);

    Object logout(@NotNull String str, @NotNull LogoutContinuation continuation);

    Object getUserProfile(@NotNull String str, @NotNull GetUserProfileContinuation continuation);

    Object updateEmail(@NotNull String str, @NotNull String str2, @NotNull UpdateEmailContinuation continuation);

    Object deleteAccount(@NotNull DeleteAccountContinuation continuation);

    Object requestOtpForAction(@NotNull String str, @NotNull OtpType otpType, @NotNull RequestOtpForActionContinuation continuation);

    Object fetchSecurityQuestions(@NotNull String str, @NotNull FetchSecurityQuestionsContinuation continuation);

    Object getCurrentUser(@NotNull GetCurrentUserContinuation continuation);

    Object submitKyc(@NotNull String str, @NotNull String str2, @NotNull SubmitKycContinuation continuation);

    Object confirmPin(@NotNull String str, @NotNull ConfirmPinContinuation continuation);
}
