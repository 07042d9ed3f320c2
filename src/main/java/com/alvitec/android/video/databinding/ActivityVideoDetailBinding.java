/*
 * Binds the activity_video_detail layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and then hands the root to bind. bind looks
 * up the four required children by id and wraps them with the root in an immutable binding. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class ActivityVideoDetailBinding implements ViewBinding {

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final LinearLayout viewHeader;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose, @NonNull FragmentContainerView fragmentContainer, @NonNull TextView textViewTitle, @NonNull LinearLayout viewHeader) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.fragmentContainer = fragmentContainer;
        this.textViewTitle = textViewTitle;
        this.viewHeader = viewHeader;
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the first missing view, and the exception message names that view.
        int id = com.alvitec.android.video.R.id.buttonClose;
        ImageView buttonClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (buttonClose != null) {
            id = com.alvitec.android.video.R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = com.alvitec.android.video.R.id.textViewTitle;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (textViewTitle != null) {
                    id = com.alvitec.android.video.R.id.viewHeader;
                    LinearLayout viewHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (viewHeader != null) {
                        // The root itself is cast to ConstraintLayout, so a layout with a
                        // different root type throws ClassCastException here.
                        return new ActivityVideoDetailBinding((ConstraintLayout) view, buttonClose, fragmentContainer, textViewTitle, viewHeader);
                    }
                }
            }
        }

        // Reached only when one of the nested checks fails; getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the layout's own root is returned rather than
        // the parent; a non-null parent still supplies the layout params.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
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
