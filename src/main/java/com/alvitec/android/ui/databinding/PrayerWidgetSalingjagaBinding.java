/*
 * Binds the LinearLayout-rooted salingjaga widget layout and exposes its two TextViews as final
 * fields that are fixed once built. inflate turns the layout resource into views and defers to
 * bind. bind resolves each child by id and returns the holder, or throws if a child is absent. The
 * same bind path serves views inflated by other code.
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

import com.alvitec.android.ui.R;

public final class PrayerWidgetSalingjagaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textFillKindness;

    @NonNull
    public final TextView textWidgetSalingjaga;

    private PrayerWidgetSalingjagaBinding(@NonNull LinearLayout rootView, @NonNull TextView textFillKindness,
            @NonNull TextView textWidgetSalingjaga) {
        this.rootView = rootView;
        this.textFillKindness = textFillKindness;
        this.textWidgetSalingjaga = textWidgetSalingjaga;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerWidgetSalingjagaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerWidgetSalingjagaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by a separate addView rather than by the inflater, so bind
        // always receives the inflated root. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.prayer_widget_salingjaga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerWidgetSalingjagaBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order sets which id is reported when several are missing: text_fill_kindness
        // is checked first, then text_widget_salingjaga. The id variable carries the failing one
        // out of the block.
        missingId: {
            id = R.id.text_fill_kindness;
            TextView textFillKindness = ViewBindings.findChildViewById(rootView, id);
            if (textFillKindness == null) {
                break missingId;
            }

            id = R.id.text_widget_salingjaga;
            TextView textWidgetSalingjaga = ViewBindings.findChildViewById(rootView, id);
            if (textWidgetSalingjaga == null) {
                break missingId;
            }

            // Reaching this line means both children were found; the root must itself be a
            // LinearLayout or the cast fails.
            return new PrayerWidgetSalingjagaBinding((LinearLayout) rootView, textFillKindness, textWidgetSalingjaga);
        }
        // The numeric id is turned back into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
