/*
 * Turns spinner selections on the report screen into view-model intents. Each pick clears the
 * report text box, then sends a SelectCategory intent carrying the spinner's shown label and the
 * id of the category at the same position.
 */
package com.alvitec.android.campaign.report.ui;

import app.campaign.model2.ViolationCategory;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportAbuseCampaignActivity activity;
    public final List<ViolationCategory> categories;

    public CategorySpinnerListener(ReportAbuseCampaignActivity activity, List<ViolationCategory> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ReportAbuseCampaignActivity.Companion companion = ReportAbuseCampaignActivity.Companion;
        this.activity.getBinding().editTextReport.setText("");
        // Assumes the spinner lists categories in the same order as this list. Picking position 2
        // reads categories.get(2), and a list shorter than the spinner throws
        // IndexOutOfBoundsException.
        this.activity.getViewModel().handleIntent(new UiIntent.SelectCategory(this.activity.getBinding().spinnerCategory.getSelectedItem().toString(), this.categories.get(position).getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
