/*
 * Wraps the views of the blocked-users layout. inflate inflates activity_mimezo_blocked_users
 * without attaching it, adds it to the parent only when asked, then calls bind. bind looks up five
 * required children in a fixed order and either builds the binding or throws naming the missing
 * id. The instance holds only final references fixed at bind time.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.EmptyStateView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
/**
 * Binding for activity_mimezo_blocked_users. loadingStateView is a nested binding, not a plain
 * view.
 */
public final class ActivityMimezoBlockedUsersBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the passed view to ConstraintLayout, so
     * any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final ErrorStateView errorStateView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final ViewShimmerMimezoBlockedUserBinding loadingStateView;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ActivityMimezoBlockedUsersBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull ErrorStateView errorStateView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull ViewShimmerMimezoBlockedUserBinding loadingStateView, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.errorStateView = errorStateView;
        this.alvitecToolbar = alvitecToolbar;
        this.loadingStateView = loadingStateView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMimezoBlockedUsersBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one returns null it still holds that child's id
        // for the error below. For example, if error_state_view is absent, the message ends with
        // its resource name and later children are never checked.
        int id = com.alvitec.android.mimezo.R.id.empty_state_view;
        EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
        if (emptyStateView != null) {
            id = com.alvitec.android.mimezo.R.id.error_state_view;
            ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(rootView, id);
            if (errorStateView != null) {
                // This looks up alvitec_toolbar, not the alvitecToolbar id that the other two
                // bindings use.
                id = com.alvitec.android.mimezo.R.id.alvitec_toolbar;
                AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
                if (alvitecToolbar != null) {
                    id = com.alvitec.android.mimezo.R.id.loading_state_view;
                    // The view is found as a plain View and then bound as
                    // ViewShimmerMimezoBlockedUserBinding. Any failure inside that inner bind
                    // propagates from here, not as this method's message.
                    View loadingStateView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingStateView != null) {
                        ViewShimmerMimezoBlockedUserBinding loadingStateViewBinding = ViewShimmerMimezoBlockedUserBinding.bind(loadingStateView);
                        id = com.alvitec.android.mimezo.R.id.recyclerView;
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // Reached only when all five lookups succeeded and the nested shimmer
                            // bind returned normally.
                            return new ActivityMimezoBlockedUsersBinding((ConstraintLayout) rootView, emptyStateView, errorStateView, alvitecToolbar, loadingStateViewBinding, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no name in the current
        // resources, and that exception then replaces the NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMimezoBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives an unattached root, which the caller must
        // add to the view tree itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMimezoBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and attaching is done with addView, so bind always receives
        // the layout root rather than the parent. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.activity_mimezo_blocked_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
