/*
 * Routes finished edits to one of two screens chosen by switchIndex. With 0, object is a
 * MaalZakatFragment, and the raw text goes out as a FixedAssetsChanged intent. With any other
 * index, object is a ReferralVerifyPhoneActivity, and the trimmed text is sent as a PhoneChanged
 * intent. beforeTextChanged and onTextChanged do nothing for any index.
 */
package app.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneActivity;
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel;

import kotlin.text.StringsKt;

public final class ReferralPhoneWatcher implements TextWatcher {
  public final int switchIndex;

  public final Object object;

  public ReferralPhoneWatcher(Object objectVal, int switchIndexVal) {
    this.switchIndex = switchIndexVal;
    this.object = objectVal;
  }

  private final void onTextAdded(int start, int before, int count, CharSequence text) {
  }

  private final void onTextRemoved(int start, int before, int count, CharSequence text) {
  }

  private final void onBeforeStart(int start, int before, int count, CharSequence text) {
  }

  private final void onTextReplaced(int start, int before, int count, CharSequence text) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    switch (this.switchIndex) {
      case 0:
        MaalZakatFragment maalZakatFragment = (MaalZakatFragment) this.object;
        String text = null;
        if (editable != null) {
          text = editable.toString();
        }
        // Index 0 passes the text untrimmed, so an entry of " 12 " reaches the view model with its
        // spaces.
        if (text == null) {
          text = "";
        }
        maalZakatFragment.getViewModel()
            .handleIntent(new MaalZakatViewModel.Intent.FixedAssetsChanged(text));
        break;
      // Every index other than 0 lands here, so for those indexes object must be the activity or
      // the cast throws ClassCastException.
      default:
        ReferralVerifyPhoneActivity referralVerifyPhoneActivity = (ReferralVerifyPhoneActivity) this.object;
        // Null text is replaced with an empty string before it is trimmed. Its result is
        // turned back into a String for the intent.
        String phone = (editable != null) ? editable.toString() : null;
        // Trimming drops leading and trailing whitespace, so " 123 " becomes "123" and a field
        // holding only spaces sends an empty string.
        ReferralVerifyPhoneViewModel.ViewIntent.PhoneChanged phoneChangedVal =
            new ReferralVerifyPhoneViewModel.ViewIntent.PhoneChanged(StringsKt.trim(phone != null ? phone : "").toString());
        referralVerifyPhoneActivity.sendIntent(phoneChangedVal);
        break;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    switch (this.switchIndex) {
    }
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    switch (this.switchIndex) {
    }
  }
}
