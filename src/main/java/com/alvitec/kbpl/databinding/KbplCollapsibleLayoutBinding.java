/*
 * View binding for a collapsible layout: inflate loads it and hands the root to bind, which finds
 * seven children by ID and stores them with the root. Callers reach the title, the two images,
 * both lines, the content container and the inner main container through public fields, and the
 * root through getRoot. Any missing child makes bind throw, so a binding only exists when every
 * one of those views is present.
 */
package com.alvitec.kbpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KbplCollapsibleLayoutBinding implements ViewBinding {

    /**
     * Typed as plain View, so any view with this ID passes the lookup without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    /**
     * A child found by ID, distinct from rootView, though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final View topLine;

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's root must be one or bind
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private KbplCollapsibleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine, @NonNull FrameLayout contentContainer, @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageRight, @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView textTitle, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentContainer = contentContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.mainContainer = mainContainer;
        this.textTitle = textTitle;
        this.topLine = topLine;
    }

    @NonNull
    public static KbplCollapsibleLayoutBinding bind(@NonNull View view) {
        // Searches in order bottom line, content container, image left, image right, main
        // container, title, top line, stopping at the first absent view.
        int id = com.alvitec.kbpl.R.id.bottom_line;
        View bottomLine = ViewBindings.findChildViewById(view, id);
        if (bottomLine != null) {
            int contentContainerId = com.alvitec.kbpl.R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, contentContainerId);
            if (contentContainer != null) {
                int imageLeftId = com.alvitec.kbpl.R.id.image_left;
                AppCompatImageView imageLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, imageLeftId);
                if (imageLeft != null) {
                    int imageRightId = com.alvitec.kbpl.R.id.image_right;
                    AppCompatImageView imageRight = (AppCompatImageView) ViewBindings.findChildViewById(view, imageRightId);
                    if (imageRight != null) {
                        int mainContainerId = com.alvitec.kbpl.R.id.main_container;
                        ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, mainContainerId);
                        if (mainContainer != null) {
                            int textTitleId = com.alvitec.kbpl.R.id.text_title;
                            AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, textTitleId);
                            if (textTitle != null) {
                                int topLineId = com.alvitec.kbpl.R.id.top_line;
                                View topLine = ViewBindings.findChildViewById(view, topLineId);
                                if (topLine != null) {
                                    return new KbplCollapsibleLayoutBinding((ConstraintLayout) view, bottomLine, contentContainer, imageLeft, imageRight, mainContainer, textTitle, topLine);
                                }
                                id = topLineId;
                            } else {
                                id = textTitleId;
                            }
                        } else {
                            id = mainContainerId;
                        }
                    } else {
                        // Each else branch records the ID of the view that was not found; for
                        // example, with the right image absent, id becomes imageRightId, the later
                        // views are not searched and the error names that ID.
                        id = imageRightId;
                    }
                } else {
                    id = imageLeftId;
                }
            } else {
                id = contentContainerId;
            }
        }
        // getResourceName turns the recorded ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static KbplCollapsibleLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root's layout attributes are not turned into layout params
        // until something adds it to a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbplCollapsibleLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false here; when attachToParent is true the view is added by addView,
        // which needs viewGroup to be non-null.
        View root = layoutInflater.inflate(com.alvitec.kbpl.R.layout.kbpl_collapsible_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
