package app.user.repository;

import app.content.models.AccountInfo;
import app.content.models.PhoneNumberCheck;
import app.network.result.ApiState;
import auth.DeleteAccountResult;
import auth.LoginOtp;
import auth.LoginResult;
import auth.OtpStatus;
import auth.RegisterDraft;
import auth.RegisterOtp;
import auth.ResetPasswordOtp;
import auth.ResetPasswordValidateOtp;
import auth.UpdateAccountOtp;
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest;
import com.alvitec.commonmodel.OtpType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import referral2.ReferralOtp;

public interface AuthenticationRepository {
    public abstract Object changeEmail(@NotNull String email, @NotNull String otp, @NotNull Continuation<? super ApiState<LoginResult>> continuation);

    public abstract Object changePhone(@NotNull String phoneNumber, @NotNull String otp, @NotNull Continuation<? super ApiState<LoginResult>> continuation);

    public abstract Object checkAccountStatus(@NotNull String identifier, @NotNull Continuation<? super ApiState<LoginOtp>> continuation);

    /**
     * Returns PhoneNumberCheck directly, not wrapped in ApiState like most methods here.
     */
    public abstract Object checkPhoneNumber(@NotNull String phoneNumber, @NotNull String countryCode, @NotNull Continuation<? super PhoneNumberCheck> continuation);

    public abstract Object deleteAccount(@NotNull String reason, @NotNull Continuation<? super ApiState<Unit>> continuation);

    /**
     * Raw Continuation: the result type is not declared here, so callers must cast it. The same
     * holds for refreshToken and updateAccountRequestOtp.
     */
    public abstract Object fetchSession(@NotNull Continuation continuation);

    /**
     * Returns plain AccountInfo, not ApiState.
     */
    public abstract Object getAccountDetails(@NotNull String identifier, @NotNull Continuation<? super AccountInfo> continuation);

    public abstract Object getAccountInfo(@NotNull Continuation<? super DeleteAccountResult> continuation);

    public abstract Object getOtpCooldown(@NotNull OtpType otpType, @NotNull Continuation<? super ApiState<OtpStatus>> continuation);

    public abstract Object getOtpStatus(@NotNull OtpType otpType, @NotNull Continuation<? super ApiState<OtpStatus>> continuation);

    public abstract Object getPinStatus(@NotNull String identifier, @NotNull String otp, @NotNull Continuation<? super ApiState<ResetPasswordValidateOtp>> continuation);

    public abstract Object getReferralInfo(@NotNull String referralCode, @NotNull String otp, @NotNull Continuation<? super ApiState<ReferralOtp>> continuation);

    public abstract Object getSecurityQuestions(@NotNull String identifier, @NotNull Continuation<? super ApiState<ResetPasswordOtp>> continuation);

    public abstract Object getVerificationDetails(@NotNull String identifier, @NotNull Continuation<? super ApiState<RegisterOtp>> continuation);

    public abstract Object getWalletStatus(@NotNull String identifier, @NotNull Continuation<? super ApiState<UpdateAccountOtp>> continuation);

    /**
     * Returns a plain Boolean, not ApiState.
     */
    public abstract Object isLoggedIn(@NotNull Continuation<? super Boolean> continuation);

    /**
     * The argument order is identifier, otp, pin. All three are Strings, so a swap still compiles.
     */
    public abstract Object isPinValid(@NotNull String identifier, @NotNull String otp, @NotNull String pin, @NotNull Continuation<? super ApiState<Boolean>> continuation);

    public abstract Object loginWithEmail(@NotNull String email, @NotNull String password, @NotNull Continuation<? super ApiState<LoginResult>> continuation);

    public abstract Object loginWithPhone(@NotNull String phoneNumber, @NotNull String otp, @NotNull Continuation<? super ApiState<RegisterOtp>> continuation);

    public abstract Object logout(@NotNull Continuation<? super ApiState<Unit>> continuation);

    public abstract Object refreshToken(@NotNull Continuation continuation);

    /**
     * Five String arguments in the order name, email, phoneNumber, password, otp. The compiler
     * will not catch a swap.
     */
    public abstract Object registerAccount(@NotNull String name, @NotNull String email, @NotNull String phoneNumber, @NotNull String password, @NotNull String otp, @NotNull Continuation<? super ApiState<LoginResult>> continuation);

    public abstract Object requestAccountOtp(@NotNull String identifier, @NotNull OtpType otpType, @NotNull Continuation<? super ApiState<ResetPasswordOtp>> continuation);

    public abstract Object requestOtp(@NotNull String identifier, @NotNull OtpType otpType, @NotNull Continuation<? super ApiState<LoginOtp>> continuation);

    public abstract Object resetPassword(@NotNull String identifier, @NotNull String password, @NotNull Continuation<? super ApiState<Unit>> continuation);

    public abstract Object updateAccountRequestOtp(@NotNull Continuation continuation);

    /**
     * Returns Unit directly, not ApiState, unlike resetPassword.
     */
    public abstract Object updatePassword(@NotNull String oldPassword, @NotNull String newPassword, @NotNull Continuation<? super Unit> continuation);

    public abstract Object validateCredentials(@NotNull String identifier, @NotNull String password, @NotNull String otp, @NotNull Continuation<? super ApiState<RegisterDraft>> continuation);

    public abstract Object verifyPin(@NotNull String identifier, @NotNull String pin, @NotNull Continuation<? super ApiState<Unit>> continuation);

    public abstract Object verifyReferralOtp(@NotNull VerifyReferralOtpRequest request, @NotNull Continuation<? super ApiState<Unit>> continuation);
}
