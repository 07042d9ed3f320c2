/*
 * A restart callback for the refund OTP content. It captures the screen state, two enable flags,
 * four callbacks and the caller's change flags at construction. Each time Compose invokes it, it
 * calls WithdrawOtpComponents.OtpVerifyContent again with those same captured values and the
 * composer passed in.
 */
package app.wallet.refund;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.wallet.verifyrefundotp.OtpSectionItemViewModel;
import com.alvitec.android.wallet.verifyrefundotp.WithdrawOtpComponents;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerifyRefundOtpContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final OtpSectionItemViewModel state;
    public final boolean resendEnabled;
    public final boolean submitEnabled;
    public final Function2<String, Integer, Unit> onOtpChanged;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onResend;
    public final Function0<Unit> onClose;
    public final int flags;

    public VerifyRefundOtpContent(OtpSectionItemViewModel otpSectionItemViewModel, boolean resendEnabled, boolean submitEnabled, Function2 onOtpChanged, Function0<Unit> onBack, Function0<Unit> onResend, Function0<Unit> onClose, int flags) {
        super(2);
        this.state = otpSectionItemViewModel;
        this.resendEnabled = resendEnabled;
        this.submitEnabled = submitEnabled;
        this.onOtpChanged = onOtpChanged;
        this.onBack = onBack;
        this.onResend = onResend;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The change value passed in is ignored. The flags stored at construction are used
        // instead.
        num.intValue();
        // The lowest bit is forced on before updateChangedFlags normalizes the stored flags for
        // the restarted call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WithdrawOtpComponents.OtpVerifyContent(this.state, this.resendEnabled, this.submitEnabled, this.onOtpChanged, this.onBack, this.onResend, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
