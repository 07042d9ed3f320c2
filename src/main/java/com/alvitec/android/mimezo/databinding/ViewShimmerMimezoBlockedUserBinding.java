/*
 * Wraps the shimmer placeholder for the blocked-user list, giving callers its ShimmerFrameLayout
 * root and two required child views. inflate creates the layout and passes the root to bind, which
 * looks up viewFirst and then viewSecond. bind builds the binding only when both are found.
 * Otherwise it throws an exception naming the first id that was missing.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
/**
 * Holds the views of view_shimmer_mimezo_blocked_user: a ShimmerFrameLayout root with two
 * required placeholder views.
 */
public final class ViewShimmerMimezoBlockedUserBinding implements ViewBinding {

    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    private ViewShimmerMimezoBlockedUserBinding(
            @NonNull final ShimmerFrameLayout rootView,
            @NonNull final View viewFirst,
            @NonNull final View viewSecond) {
        this.rootView = rootView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShimmerMimezoBlockedUserBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShimmerMimezoBlockedUserBinding inflate(
            @NonNull final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this layout's root even when a
        // parent is given. The parent only supplies layout params here.
        final View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.view_shimmer_mimezo_blocked_user, parent,
                false);
        // Attaching happens here instead. A null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShimmerMimezoBlockedUserBinding bind(@NonNull final View rootView) {
        int id;
        // A break jumps to the throw with id set to the view that was not found. If viewFirst is
        // missing, viewSecond is never looked up.
        missingId: {
            id = com.alvitec.android.mimezo.R.id.viewFirst;
            final View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.viewSecond;
            final View viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ShimmerFrameLayout.
            return new ViewShimmerMimezoBlockedUserBinding((ShimmerFrameLayout) rootView, viewFirst,
                    viewSecond);
        }
        // The message uses the resource name rather than the bare number, for example the entry
        // name viewSecond when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
