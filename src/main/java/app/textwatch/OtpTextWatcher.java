/*
 * Sends the field's full text to the fragment's view model as a DebtsChanged intent after every
 * edit, reading null as an empty string; the other two callbacks do nothing.
 */
package app.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtpTextWatcher implements TextWatcher {
  public final MaalZakatFragment fragment;

  public OtpTextWatcher(MaalZakatFragment objectVal) {
    this.fragment = objectVal;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String text = null;
    if (editable != null) {
      text = editable.toString();
    }
    if (text == null) {
      text = "";
    }
    // The view model is fetched from the fragment on each edit rather than kept in a field.
    this.fragment.getViewModel()
        .handleIntent(new MaalZakatViewModel.Intent.DebtsChanged(text));
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
