/*
 * Binds the list_item_video_category layout, in which a ConstraintLayout root holds a card and a
 * title text. inflate creates the tree detached, optionally attaches it, and passes the root to
 * bind. bind looks up the card and then the title, returning the binding or throwing with the
 * first missing id.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
public final class ListItemVideoCategoryBinding implements ViewBinding {

    /**
     * A child of the root rather than the root itself, unlike the card in ListItemVideoBinding.
     */
    @NonNull
    public final MaterialCardView materialCardViewItem;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private ListItemVideoCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView materialCardViewItem, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.materialCardViewItem = materialCardViewItem;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static ListItemVideoCategoryBinding bind(@NonNull View view) {
        int id;
        // A missing card or title falls out of this block to the shared throw. If the card is
        // missing, id still holds R.id.materialCardViewItem, and the title is never looked up.
        missingId:
        {
            id = com.alvitec.android.video.R.id.materialCardViewItem;
            MaterialCardView materialCardViewItem = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardViewItem != null) {
                id = com.alvitec.android.video.R.id.textViewTitle;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (textViewTitle != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ListItemVideoCategoryBinding((ConstraintLayout) view, materialCardViewItem, textViewTitle);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout root is returned; attaching happens below only on request,
        // and then parent must be non-null.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.list_item_video_category, parent, false);
        if (attachToParent) {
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
