/*
 * Binds the update-detail layout to typed fields, two of which are nested bindings built from
 * included child layouts. bind looks up six children in order: error state view, filter selector,
 * loading view, pull-to-refresh, recycler view, then toolbar. It throws naming the first one
 * missing. inflate creates the tree and passes its root to bind, and getRoot returns that root.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class ActivityInboxUpdateDetailV2Binding implements ViewBinding {
    @NonNull
    public final ErrorStateView errorStateView;

    /**
     * A binding over the included selector layout rather than a single view, so the selector's own
     * children are reached through this object.
     */
    @NonNull
    public final ItemUpdateTypeSelectorBinding filterSelector;

    @NonNull
    public final ItemUpdateLoadingBinding loading;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AlvitecToolbar toolbar;

    private ActivityInboxUpdateDetailV2Binding(@NonNull ConstraintLayout rootView,
                                               @NonNull ErrorStateView errorStateView, @NonNull ItemUpdateTypeSelectorBinding filterSelector,
                                               @NonNull ItemUpdateLoadingBinding loading, @NonNull SwipeRefreshLayout pullToRefresh,
                                               @NonNull EpoxyRecyclerView recyclerView, @NonNull AlvitecToolbar toolbar) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
        this.filterSelector = filterSelector;
        this.loading = loading;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInboxUpdateDetailV2Binding bind(@NonNull View rootView) {
        int id;
        id = com.alvitec.android.inbox.R.id.errorStateView;
        ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(rootView, id);
        if (errorStateView != null) {
            id = com.alvitec.android.inbox.R.id.filter_selector;
            // Kept as a plain View because it is not stored; it only serves as the root handed to
            // the nested binding below.
            View filterSelector = ViewBindings.findChildViewById(rootView, id);
            if (filterSelector != null) {
                // The nested binding is built before the remaining lookups, so its construction
                // runs before pullToRefresh, recyclerView and toolbar are checked.
                ItemUpdateTypeSelectorBinding binding_filterSelector = ItemUpdateTypeSelectorBinding.bind(filterSelector);
                id = com.alvitec.android.inbox.R.id.loading;
                View loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    ItemUpdateLoadingBinding binding_loading = ItemUpdateLoadingBinding.bind(loading);
                    // Example of the order: if loading is found but pullToRefresh is absent, id
                    // now holds pullToRefresh. The exception names it even though the three
                    // earlier lookups succeeded.
                    id = com.alvitec.android.inbox.R.id.pullToRefresh;
                    SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pullToRefresh != null) {
                        id = com.alvitec.android.inbox.R.id.recyclerView;
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = com.alvitec.android.inbox.R.id.toolbar;
                            // Cast to AlvitecToolbar, so any other view type under this identifier
                            // in this layout throws ClassCastException.
                            AlvitecToolbar toolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new ActivityInboxUpdateDetailV2Binding((ConstraintLayout) rootView, errorStateView, binding_filterSelector, binding_loading, pullToRefresh, recyclerView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's identifier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityInboxUpdateDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInboxUpdateDetailV2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the new root; inflating with attach true would return
        // the parent instead.
        View root = inflater.inflate(com.alvitec.android.inbox.R.layout.activity_inbox_update_detail_v2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
