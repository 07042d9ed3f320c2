/*
 * Binds the list_item_video layout, a card row with a thumbnail, play icon, badge and three text
 * views. The root card doubles as the cardViewItem field. inflate creates the card detached,
 * optionally attaches it, then calls bind. bind checks the seven inner children in order and
 * either returns the binding or throws with the first missing id.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
public final class ListItemVideoBinding implements ViewBinding {

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final MaterialCardView cardViewItem;

    /**
     * A Guideline is a ConstraintLayout positioning helper, yet it must still be present under its
     * id or bind throws.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imageViewPlay;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final ImageView imageViewVerifiedBadge;

    /**
     * Refers to the same card as cardViewItem; getRoot returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView textViewZenlavio;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewTotalView;

    /**
     * Private, so only bind builds instances, passing the root twice, once as rootView and once as
     * cardViewItem.
     */
    private ListItemVideoBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardViewItem, @NonNull Guideline guideline,
            @NonNull AppCompatImageView imageViewPlay, @NonNull ImageView imageViewThumbnail,
            @NonNull ImageView imageViewVerifiedBadge, @NonNull TextView textViewZenlavio,
            @NonNull TextView textViewTitle, @NonNull TextView textViewTotalView) {
        this.rootView = rootView;
        this.cardViewItem = cardViewItem;
        this.guideline = guideline;
        this.imageViewPlay = imageViewPlay;
        this.imageViewThumbnail = imageViewThumbnail;
        this.imageViewVerifiedBadge = imageViewVerifiedBadge;
        this.textViewZenlavio = textViewZenlavio;
        this.textViewTitle = textViewTitle;
        this.textViewTotalView = textViewTotalView;
    }

    @NonNull
    public static ListItemVideoBinding bind(@NonNull View rootView) {
        // The root card is also the cardViewItem view.
        MaterialCardView cardViewItem = (MaterialCardView) rootView;

        // Holds the id of the current lookup, so after a failure it names the first missing view.
        int id;

        // A failed check falls out of this labeled block to the shared throw below; full success
        // returns from inside it.
        missingId:
        {
            // The cast above runs first, so a root that is not a MaterialCardView fails with
            // ClassCastException before any child lookup.
            id = com.alvitec.android.video.R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = com.alvitec.android.video.R.id.imageViewPlay;
                AppCompatImageView imageViewPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageViewPlay != null) {
                    id = com.alvitec.android.video.R.id.imageViewThumbnail;
                    ImageView imageViewThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageViewThumbnail != null) {
                        id = com.alvitec.android.video.R.id.imageViewVerifiedBadge;
                        ImageView imageViewVerifiedBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageViewVerifiedBadge != null) {
                            id = com.alvitec.android.video.R.id.textViewZenlavio;
                            TextView textViewZenlavio = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textViewZenlavio != null) {
                                id = com.alvitec.android.video.R.id.textViewTitle;
                                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textViewTitle != null) {
                                    id = com.alvitec.android.video.R.id.textViewTotalView;
                                    TextView textViewTotalView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textViewTotalView != null) {
                                        // The root is cast again here for the rootView parameter;
                                        // the earlier cast already guarantees that it succeeds.
                                        return new ListItemVideoBinding((MaterialCardView) rootView, cardViewItem, guideline, imageViewPlay, imageViewThumbnail, imageViewVerifiedBadge, textViewZenlavio, textViewTitle, textViewTotalView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a check returned null; the break then leads straight to the throw.
            break missingId;
        }

        // The message uses the resource name of id, for example the textViewTitle id if only that
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the card itself is returned; a non-null parent still supplies its
        // layout params.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.list_item_video, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
