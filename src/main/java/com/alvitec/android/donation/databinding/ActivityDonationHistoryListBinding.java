/*
 * Binds the activity_donation_history_list layout by inflating it, looking up its five required
 * child views by id and keeping typed references to them alongside the ConstraintLayout root. Both
 * inflate overloads end in bind. bind either returns a complete binding or throws naming the first
 * id it could not find, so a binding never holds a null view.
 */
package com.alvitec.android.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.EmptyStateView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.donation.R;

public final class ActivityDonationHistoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EmptyStateView emptyView;
    @NonNull
    public final ErrorStateView errorView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivityDonationHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateView emptyView, @NonNull ErrorStateView errorView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.alvitecToolbar = alvitecToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDonationHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, for callers that place the root
        // themselves.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDonationHistoryListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The third inflate argument is always false so that inflate returns the layout's own root
        // rather than the parent; when z is true the view is added to viewGroup by hand
        // afterwards. With z true, viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.activity_donation_history_list, viewGroup, false);
        if (!z) {
            return bind(view);
        }
        viewGroup.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityDonationHistoryListBinding bind(@NonNull View view) {
        // resourceId is reassigned before each lookup, so when a lookup returns null the nested
        // checks fall through with it still holding the missing id. For example, if progressBar is
        // absent, the message names progressBar's resource.
        int resourceId = R.id.emptyView;
        EmptyStateView emptyView = ViewBindings.findChildViewById(view, resourceId);
        if (emptyView != null) {
            resourceId = R.id.errorView;
            ErrorStateView errorView = ViewBindings.findChildViewById(view, resourceId);
            if (errorView != null) {
                resourceId = R.id.alvitecToolbar;
                AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(view, resourceId);
                if (alvitecToolbar != null) {
                    resourceId = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, resourceId);
                    if (progressBar != null) {
                        resourceId = R.id.recyclerView;
                        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, resourceId);
                        if (recyclerView != null) {
                            // The view passed to bind must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            return new ActivityDonationHistoryListBinding((ConstraintLayout) view, emptyView, errorView, alvitecToolbar, progressBar, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
