/*
 * Routes text edits to one of two screens chosen by switchIndex. With 0, object is a
 * MaalZakatFragment, and each finished edit sends the full text as a SavingsChanged intent. With
 * any other index, object is a CreatePasswordActivity, and each change calls its static
 * onPasswordChanged. The object must match the index, because it is cast only inside the
 * callbacks.
 */
package app.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity;

public final class CreatePasswordWatcher implements TextWatcher {
  public final int switchIndex;

  public final Object object;

  public CreatePasswordWatcher(Object objectVal, int switchIndexVal) {
    this.switchIndex = switchIndexVal;
    this.object = objectVal;
  }

  private final void onEditableUpdate(
      Editable editable) {
  }

  private final void onBeforeChange(int start, int before, int count, CharSequence text) {
  }

  private final void onChangeCount(int start, int before, int count, CharSequence text) {
  }

  private final void onTextUpdate(int start, int before, int count, CharSequence text) {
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
        // A null editable becomes an empty string, so the view model always receives a non-null
        // value.
        if (text == null) {
          text = "";
        }
        maalZakatFragment.getViewModel()
            .handleIntent(new MaalZakatViewModel.Intent.SavingsChanged(text));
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
    // Index 0 ignores onTextChanged and acts only in afterTextChanged; other indexes do the
    // reverse.
    switch (this.switchIndex) {
      case 0:
        break;
      default:
        if (text != null) {
          text.toString();
        }
        CreatePasswordActivity createPasswordActivity = (CreatePasswordActivity) this.object;
        CreatePasswordActivity.onPasswordChanged(createPasswordActivity);
        break;
    }
  }
}
