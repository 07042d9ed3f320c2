/*
 * Binds the views of the testing-mode layout so callers can use typed fields instead of repeated
 * ID lookups. The inflate overloads create the layout and pass its root to bind. bind finds six
 * child views by ID, checking them in a fixed order, and builds an instance from them. The root
 * view must be a ConstraintLayout. If any child is absent, bind throws and creates no binding.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
/**
 * Each instance holds references to views in one inflated layout, so the fields are only valid
 * while that view tree is in use.
 */
public final class TestingModeLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageIconAttention;
    @NonNull
    public final SwitchCompat networkSwitch;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout testingModeInfoContainer;
    @NonNull
    public final MaterialTextView textViewCurrentTestingModeLabel;
    @NonNull
    public final MaterialTextView textViewTestingModeInfo;
    @NonNull
    public final MaterialTextView textViewTestingModeTitle;

    /**
     * Only bind calls this private constructor, after a null check on every child, so all fields
     * of a built instance are non-null.
     */
    private TestingModeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageIconAttention, @NonNull SwitchCompat networkSwitch, @NonNull RelativeLayout testingModeInfoContainer, @NonNull MaterialTextView textViewCurrentTestingModeLabel, @NonNull MaterialTextView textViewTestingModeInfo, @NonNull MaterialTextView textViewTestingModeTitle) {
        this.rootView = rootView;
        this.imageIconAttention = imageIconAttention;
        this.networkSwitch = networkSwitch;
        this.testingModeInfoContainer = testingModeInfoContainer;
        this.textViewCurrentTestingModeLabel = textViewCurrentTestingModeLabel;
        this.textViewTestingModeInfo = textViewTestingModeInfo;
        this.textViewTestingModeTitle = textViewTestingModeTitle;
    }

    @NonNull
    public static TestingModeLayoutBinding bind(@NonNull View view) {
        // Before each lookup, id is set to the ID being searched for, so at the throw it still
        // holds the first ID that was not found. For example, if the image is present but
        // networkSwitch is not, the message names networkSwitch and the later four views are never
        // looked up.
        int id = com.alvitec.android.account.R.id.image_icon_attention;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = com.alvitec.android.account.R.id.networkSwitch;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchCompat != null) {
                id = com.alvitec.android.account.R.id.testing_mode_info_container;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = com.alvitec.android.account.R.id.text_view_current_testing_mode_label;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView != null) {
                        id = com.alvitec.android.account.R.id.text_view_testing_mode_info;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (materialTextView2 != null) {
                            id = com.alvitec.android.account.R.id.text_view_testing_mode_title;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (materialTextView3 != null) {
                                // The cast of view to ConstraintLayout is not checked first, so
                                // binding a root of any other type throws ClassCastException
                                // instead of the missing-view error.
                                return new TestingModeLayoutBinding((ConstraintLayout) view, appCompatImageView, switchCompat, relativeLayout, materialTextView, materialTextView2, materialTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TestingModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent ViewGroup is used during inflation and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static TestingModeLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and it is attached by hand
        // below. When attachToParent is true, parent must be non-null, or the addView call fails.
        View inflate = inflater.inflate(com.alvitec.android.account.R.layout.testing_mode_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
