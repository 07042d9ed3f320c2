/*
 * Forwards the edited field's full text to the activity's view model as an EmailChanged intent
 * after every change; the before-change and on-change callbacks do nothing.
 */
package app.campaign.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity;
import com.alvitec.android.campaign.report.ui.UiIntent;

public final class ReportCategoryWatcher implements TextWatcher {

    public final ReportAbuseCampaignActivity activity;

    public ReportCategoryWatcher(ReportAbuseCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Empty
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Empty
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes an empty string, so the view model always receives a non-null
        // text.
        String message = editable != null ? editable.toString() : null;
        activity.getViewModel().handleIntent(new UiIntent.EmailChanged(message != null
                ? message
                : ""));
    }
}
