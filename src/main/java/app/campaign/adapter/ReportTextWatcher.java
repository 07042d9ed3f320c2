/*
 * Serves two different fields through one TextWatcher, with kind choosing the behaviour and the
 * target's type. For kind 0 the target is the report activity: each edit refreshes the character
 * counter and sends the text as a ReportChanged intent. For any other kind the target is a
 * ReportFormState, whose error message is cleared once the text is empty.
 */
package app.campaign.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.state.ReportFormState;

import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity;
import com.alvitec.android.campaign.report.ui.UiIntent;

public final class ReportTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast on each edit, so a target of the wrong type for the kind fails with a
     * ClassCastException.
     */
    public final Object target;

    public ReportTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onCharCountUpdate(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onDetailUpdate(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onOtherUpdate(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onReasonUpdate(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String message = null;
        switch (this.kind) {
            case 0:
                {
                    // Updates the report counter and forwards the report text
                    if (editable != null) {
                        message = editable.toString();
                    }
                    ReportAbuseCampaignActivity activity = (ReportAbuseCampaignActivity) this.target;
                    // The count comes from editTextReport's own length, not from the Editable; 42
                    // characters shows "42 / 500".
                    activity.getBinding().textViewReportCounter.setText(activity.getBinding().editTextReport.length() + " / 500");
                    // Clearing the field sends an empty text, so the view model drops the previous
                    // report text.
                    if (message != null) {
                        activity.getViewModel()
                                .handleIntent(new UiIntent.ReportChanged(message));
                    }
                    return;
                }
            default:
                // Clears the shown error once the field is empty
                if (editable == null || editable.length() == 0) {
                    ReportFormState formState = (ReportFormState) this.target;
                    if (formState.errorMessage != null) {
                        formState.errorMessage = null;
                    }
                }
                return;
        }
    }
}
