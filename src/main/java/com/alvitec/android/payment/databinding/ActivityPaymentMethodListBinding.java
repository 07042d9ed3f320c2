/*
 * Binds the views of one layout whose root is a CoordinatorLayout. inflate builds the tree, and
 * bind finds five required children by id in a fixed order. The fifth child is turned into a
 * nested binding for its own subtree rather than stored as a plain view. The first child not found
 * stops the search with a NullPointerException that names it, so a constructed binding never holds
 * a null reference.
 */
package com.alvitec.android.payment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class ActivityPaymentMethodListBinding
implements ViewBinding {
    /**
     * This is the view given to bind, cast to CoordinatorLayout only at the constructor call, so a
     * root of another type fails with ClassCastException after all lookups have passed.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ErrorStateView errorStateView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    /**
     * A nested binding, not a view: it is built from the child found under the shimmer id, so its
     * fields reach views inside that included subtree.
     */
    @NonNull
    public final ShimmerPaymentMethodListBinding shimmer;

    /**
     * Private and called only from bind, with arguments in the same order as these parameters.
     */
    private ActivityPaymentMethodListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ErrorStateView errorStateView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull EpoxyRecyclerView recyclerView, @NonNull ShimmerPaymentMethodListBinding shimmer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.errorStateView = errorStateView;
        this.alvitecToolbar = alvitecToolbar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }

    @NonNull
    public static ActivityPaymentMethodListBinding bind(@NonNull View view) {
        int id = com.alvitec.android.payment.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = com.alvitec.android.payment.R.id.errorStateView;
            ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(view, id);
            if (errorStateView != null) {
                id = com.alvitec.android.payment.R.id.alvitecToolbar;
                AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(view, id);
                if (alvitecToolbar != null) {
                    id = com.alvitec.android.payment.R.id.recyclerView;
                    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = com.alvitec.android.payment.R.id.shimmer;
                        // Looked up as a plain View because it is handed to
                        // ShimmerPaymentMethodListBinding.bind rather than stored directly. That
                        // call runs only after the four earlier lookups succeed.
                        View shimmer = ViewBindings.findChildViewById(view, id);
                        if (shimmer != null) {
                            return new ActivityPaymentMethodListBinding((CoordinatorLayout)view, appBarLayout, errorStateView, alvitecToolbar, recyclerView, ShimmerPaymentMethodListBinding.bind(shimmer));
                        }
                    }
                }
            }
        }
        // Example: if recyclerView is absent, id still holds recyclerView's id when the chain
        // falls through, so the message names it and the shimmer lookup never runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPaymentMethodListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root rather than parent. A
        // null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_payment_method_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPaymentMethodListBinding.bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
