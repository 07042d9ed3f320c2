/*
 * Keeps the comment dialog's controls in step with the typed text. Only afterTextChanged does
 * work: it enables the confirm button when the comment field holds any text, and writes the
 * current text length into the character-count label through a formatted string resource taken
 * from the dialog.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alvitec.android.commonui.R;
import com.alvitec.android.commonui.databinding.DialogEdittextBottomsheetBinding;

public final class CommentTextWatcher implements TextWatcher {

    public final DialogEdittextBottomsheetBinding binding;

    public final EditTextBottomSheetDialog dialog;

    public CommentTextWatcher(DialogEdittextBottomsheetBinding dialogEdittextBottomsheetBinding, EditTextBottomSheetDialog editTextBottomSheetDialog) {
        this.binding = dialogEdittextBottomsheetBinding;
        this.dialog = editTextBottomSheetDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String string = editable != null ? editable.toString() : null;
        // A null Editable is counted as empty, so the label then shows the length "0".
        String strValueOf = String.valueOf((string == null ? "" : string).length());
        View view = this.binding.buttonConfirmed;
        CharSequence text = this.binding.editTextComment.getText();
        // Reads the field itself rather than the passed Editable; null or zero-length text
        // disables the button.
        view.setEnabled(!(text == null || text.length() == 0));
        this.binding.textViewCharacterCount.setText(this.dialog.getString(R.string.dialog_remaining_count, new Object[]{strValueOf}));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
