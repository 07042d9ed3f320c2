/*
 * Holds the paused state of VerifyRefundOtpViewModel.requestOtp between suspension points and
 * resumes that function. The fields keep the view model, the OTP type, the destination and the
 * latest result across the pause. invokeSuspend stores the result and calls requestOtp again with
 * this object.
 */
package app.wallet.refund;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel;
import com.alvitec.commonmodel.OtpType;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel", f = "VerifyRefundOtpViewModel.kt", l = {333}, m = "requestOtp")
public final class RequestOtpContinuation extends ContinuationImpl {
    public final VerifyRefundOtpViewModel owner;
    public VerifyRefundOtpViewModel viewModel;
    public OtpType otpType;
    public String otpDestination;
    public Object result;
    public int label;

    public RequestOtpContinuation(VerifyRefundOtpViewModel verifyRefundOtpViewModel, Continuation<? super RequestOtpContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = verifyRefundOtpViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return VerifyRefundOtpViewModel.requestOtp(this.owner, null, null, this);
    }
}
