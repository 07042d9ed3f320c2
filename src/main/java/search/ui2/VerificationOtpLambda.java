/*
 * One lambda class serves four jobs selected by kind, with state holding a different type for
 * each. Kind 0 shows an error state whose retry sends a result-page reload through a remembered
 * ResultPageViewAction. Kind 1 saves a list after checking each item. Kind 2 shows an error state
 * with the default retry message and uses state as the retry action. Any other kind handles an
 * edited OTP digit by sending the full code to the activity for verification.
 */
package search.ui2;

import android.text.Editable;
import android.widget.EditText;

import app.ui.compose.ErrorScreenKt;

import com.alvitec.android.commonandroid.R;
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding;
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity;
import com.alvitec.android.session.presentation.verification.VerificationViewModel;

import compose.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import resources.StringResources;

import androidx.compose.runtime.Composer;

public final class VerificationOtpLambda extends Lambda implements Function2 {

    public final int kind;
    /**
     * This is a Function1 for kind 0, a Function2 for kind 1, a Function0 for kind 2 and the
     * VerificationOtpActivity otherwise; a mismatch throws ClassCastException.
     */
    public final Object state;

    public VerificationOtpLambda(Object state, int i) {
        super(2);
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(916400229);
                    Function1 function1 = (Function1) this.state;
                    // The retry action is recreated only when the callback changed or the slot is
                    // empty.
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ResultPageViewAction(function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    ErrorScreenKt.ErrorStateWithButton(null, null, null, null, function0, composer, 0, 15);
                }
                return Unit.INSTANCE;
            case 1:
                SaverScope saverScope = (SaverScope) obj;
                // The wrapped function produces the list from the scope and the value. Every
                // non-null element must be saveable, or an IllegalArgumentException stops the
                // save.
                List list = (List) ((Function2) this.state).invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null && !saverScope.canSave(obj3)) {
                        throw new IllegalArgumentException("item can't be saved".toString());
                    }
                }
                // An empty list is saved as null; otherwise a copy is returned, so later changes
                // to the source list do not reach the saved value. For example, [a, null, b] with
                // a and b saveable gives a new three-element list.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 0 and 2 pass 15 and 13 as the last argument. These differ only in the
                    // bit worth 2, matching that only kind 2 supplies the second argument.
                    ErrorScreenKt.ErrorStateWithButton(null, StringResources.getString(R.string.default_retry_message, composer2), null, null, (Function0) this.state, composer2, 0, 13);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                EditText editText = (EditText) obj2;
                VerificationOtpActivity verificationOtpActivity = (VerificationOtpActivity) this.state;
                verificationOtpActivity.otpEdited = true;
                if (str == null) {
                    str = "";
                }
                // A null text counts as empty. Focus moves to the given EditText only when the
                // text is non-empty and the field exists, so clearing a digit leaves focus where
                // it is.
                if (str.length() > 0 && editText != null) {
                    editText.requestFocus();
                }
                ActivityVerificationOtpNewBinding binding = verificationOtpActivity.getBinding();
                // Empty digit fields count as empty strings
                Editable digit1 = binding.editTextDigit1.getText();
                Editable digit2 = binding.editTextDigit2.getText();
                Editable digit3 = binding.editTextDigit3.getText();
                Editable digit4 = binding.editTextDigit4.getText();
                Editable digit5 = binding.editTextDigit5.getText();
                Editable digit6 = binding.editTextDigit6.getText();
                // The intent bundles all six digits with the current token, phone number, referral
                // code, OTP flow and OTP type, so verifyOtp gets the whole code rather than just
                // the edited digit.
                VerificationViewModel.ViewIntent.OtpCodeTyped otpCodeTyped = new VerificationViewModel.ViewIntent.OtpCodeTyped(digit1 != null ? digit1.toString() : "", digit2 != null ? digit2.toString() : "", digit3 != null ? digit3.toString() : "", digit4 != null ? digit4.toString() : "", digit5 != null ? digit5.toString() : "", digit6 != null ? digit6.toString() : "", (String) verificationOtpActivity.tokenState.getValue(), verificationOtpActivity.getPhoneNumber(), (String) verificationOtpActivity.referralCodeState.getValue(), verificationOtpActivity.getOtpFlow(), verificationOtpActivity.getOtpType());
                verificationOtpActivity.verifyOtp(otpCodeTyped);
                return Unit.INSTANCE;
        }
    }
}
