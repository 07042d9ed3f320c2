/*
 * Forwards each text change in the fifth OTP digit field to a shared two-argument callback. It
 * passes both the new text and the editTextDigit5 view, so one handler can serve several digit
 * fields.
 */
package app.session.verification;

import search.ui2.VerificationOtpLambda;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding;

import kotlin.jvm.functions.Function2;

public final class OtpDigit5Watcher implements TextWatcher {
   public final Function2 onDigitChanged;
   public final ActivityVerificationOtpNewBinding binding;

   public OtpDigit5Watcher(VerificationOtpLambda onDigitChanged, ActivityVerificationOtpNewBinding binding) {
      this.onDigitChanged = onDigitChanged;
      this.binding = binding;
   }

   /**
    * Only onTextChanged reacts, which keeps the callback at a single call per edit.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int i, int before, int count) {
      // A null CharSequence is passed on as null rather than as an empty string, so the callback
      // must accept null.
      String value = text != null ? text.toString() : null;
      TextInputEditText editTextDigit5 = this.binding.editTextDigit5;
      this.onDigitChanged.invoke(value, editTextDigit5);
   }
}
