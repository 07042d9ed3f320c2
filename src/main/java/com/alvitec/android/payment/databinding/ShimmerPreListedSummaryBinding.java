/*
 * Wraps the inflated shimmer_pre_listed_summary layout, whose root view is a ShimmerFrameLayout,
 * in a ViewBinding. Both inflate overloads end in bind, which casts the given view and stores that
 * one object in both fields.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
public final class ShimmerPreListedSummaryBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes one view for both constructor
     * arguments.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ShimmerPreListedSummaryBinding(
            @NonNull ShimmerFrameLayout shimmerFrameLayout,
            @NonNull ShimmerFrameLayout shimmerFrameLayout2
    ) {
        this.rootView = shimmerFrameLayout;
        this.shimmer = shimmerFrameLayout2;
    }

    @NonNull
    public static ShimmerPreListedSummaryBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // Any view that is not a ShimmerFrameLayout makes this cast throw ClassCastException.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new ShimmerPreListedSummaryBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
    }

    @NonNull
    public static ShimmerPreListedSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShimmerPreListedSummaryBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // Inflation here never attaches, so the parent only gives the inflater a source for layout
        // params; attaching happens below, which means viewGroup must be non-null whenever z is
        // true.
        View inflate = layoutInflater.inflate(com.alvitec.android.payment.R.layout.shimmer_pre_listed_summary, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
