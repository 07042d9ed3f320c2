/*
 * Gives typed access to a widget preview layout whose root is a LinearLayout holding two
 * TextViews. Both inflate overloads load the layout and pass the result to bind, which looks up
 * each required child by id and builds an immutable holder. getRoot returns that LinearLayout so
 * callers can place it in a hierarchy.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class WidgetPreviewSalingjagaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textPreviewTitle;

    @NonNull
    public final TextView textWidgetSalingjaga;

    private WidgetPreviewSalingjagaBinding(@NonNull LinearLayout rootView, @NonNull TextView textPreviewTitle, @NonNull TextView textWidgetSalingjaga) {
        this.rootView = rootView;
        this.textPreviewTitle = textPreviewTitle;
        this.textWidgetSalingjaga = textWidgetSalingjaga;
    }

    /**
     * The title is looked up first and the second text view only after it, so id names the first
     * lookup that failed. For example, a found title with a missing second view reports
     * text_widget_salingjaga in the exception.
     */
    @NonNull
    public static WidgetPreviewSalingjagaBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = com.alvitec.android.ui.R.id.text_preview_title;
        TextView textPreviewTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (textPreviewTitle != null) {
            id = com.alvitec.android.ui.R.id.text_widget_salingjaga;
            TextView textWidgetSalingjaga = (TextView) ViewBindings.findChildViewById(view, id);
            if (textWidgetSalingjaga != null) {
                // The root is cast to LinearLayout, so binding a view of any other type throws
                // ClassCastException.
                return new WidgetPreviewSalingjagaBinding((LinearLayout) view, textPreviewTitle, textWidgetSalingjaga);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WidgetPreviewSalingjagaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPreviewSalingjagaBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout parameters.
        // Attaching is left to the addView below, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(com.alvitec.android.ui.R.layout.widget_preview_salingjaga, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
