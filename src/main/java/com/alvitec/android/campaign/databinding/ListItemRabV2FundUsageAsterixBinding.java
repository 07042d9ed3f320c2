/*
 * Holds typed references to the two TextViews of the list_item_rab_v2_fund_usage_asterix layout,
 * whose root must be a ConstraintLayout. inflate builds the layout and passes its root to bind.
 * bind looks up textViewAsterix, then textViewAsterixContent, and throws a NullPointerException
 * naming the first one not found.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemRabV2FundUsageAsterixBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewAsterix;

    @NonNull
    public final TextView textViewAsterixContent;

    /**
     * Private, so only bind creates instances, and only after both lookups have succeeded.
     */
    private ListItemRabV2FundUsageAsterixBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewAsterix, @NonNull TextView textViewAsterixContent) {
        this.rootView = rootView;
        this.textViewAsterix = textViewAsterix;
        this.textViewAsterixContent = textViewAsterixContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRabV2FundUsageAsterixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRabV2FundUsageAsterixBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the layout root rather than the parent is what bind receives; a
        // given parent still shapes the root's layout params.
        View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_rab_v2_fund_usage_asterix, parent, false);
        // Needs a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRabV2FundUsageAsterixBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = com.alvitec.android.campaign.R.id.textViewAsterix;
            TextView textViewAsterix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterix == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixContent;
            TextView textViewAsterixContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixContent == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root of another class throws
            // ClassCastException.
            return new ListItemRabV2FundUsageAsterixBinding((ConstraintLayout) rootView,
                    textViewAsterix, textViewAsterixContent);
        }
        // id still holds the id of the failed lookup, for example R.id.textViewAsterixContent when
        // only the first view exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
