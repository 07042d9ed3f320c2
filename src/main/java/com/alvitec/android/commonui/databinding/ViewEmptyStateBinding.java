/*
 * Binds view_empty_state, a ConstraintLayout root with an image, two MaterialButtons and two
 * TextViews. bind looks the five children up in a fixed order, and each lookup runs only after the
 * previous one succeeds. It constructs the binding only when all five exist, and the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class ViewEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageEmpty;

    @NonNull
    public final MaterialButton materialButtonEmptyStatePrimaryButton;

    @NonNull
    public final MaterialButton materialButtonEmptyStateSecondaryButton;

    @NonNull
    public final TextView textViewEmptyDesc;

    @NonNull
    public final TextView textViewEmptyTitle;

    /**
     * The two buttons share a type, and so do the two TextViews. Swapping materialButton with
     * materialButton2, or textView with textView2, in bind would compile and silently swap the
     * fields.
     */
    private ViewEmptyStateBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.imageEmpty = appCompatImageView;
        this.materialButtonEmptyStatePrimaryButton = materialButton;
        this.materialButtonEmptyStateSecondaryButton = materialButton2;
        // The first TextView parameter is the description and the second is the title, matching
        // the lookup order in bind, where textViewEmptyDesc is resolved before textViewEmptyTitle.
        this.textViewEmptyDesc = textView;
        this.textViewEmptyTitle = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.imageEmpty;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // i is reassigned before every lookup, so the exception names the first missing ID.
            // For example, if both buttons are absent the message names the primary button,
            // because the secondary is never searched.
            i = com.alvitec.android.commonui.R.id.materialButtonEmptyStatePrimaryButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = com.alvitec.android.commonui.R.id.materialButtonEmptyStateSecondaryButton;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    i = com.alvitec.android.commonui.R.id.textViewEmptyDesc;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = com.alvitec.android.commonui.R.id.textViewEmptyTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new ViewEmptyStateBinding((ConstraintLayout) view, appCompatImageView, materialButton, materialButton2, textView, textView2);
                        }
                    }
                }
            }
        }
        // One throw covers all five failures. Which ID is reported depends only on the lookup
        // order above, so reordering the lookups changes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation passes viewGroup only for layout params. Adding the view happens afterwards,
        // and bind then validates all five children of the new root.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.view_empty_state, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
