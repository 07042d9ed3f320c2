/*
 * Wraps an inflated list_item_campaign_disclaimer view tree in an object that holds a typed
 * reference to its one text view. Both inflate overloads build the tree and end in bind. A caller
 * can also pass bind a view it already has. bind checks that the text view exists below the root
 * and throws if it does not.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignDisclaimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewEmptyUpdatesDisclaimer;

    private ListItemCampaignDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewEmptyUpdatesDisclaimer) {
        this.rootView = rootView;
        this.textViewEmptyUpdatesDisclaimer = textViewEmptyUpdatesDisclaimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so the parent only supplies layout parameters and
        // the addView below does the attaching. Passing true with a null parent fails at that
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.list_item_campaign_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignDisclaimerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.textViewEmptyUpdatesDisclaimer;
            TextView textViewEmptyUpdatesDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyUpdatesDisclaimer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException even though the lookup succeeded.
            return new ListItemCampaignDisclaimerBinding((ConstraintLayout) rootView,
                    textViewEmptyUpdatesDisclaimer);
        }
        // Reached only through the break, when id still holds the resource whose lookup returned
        // null. Its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
