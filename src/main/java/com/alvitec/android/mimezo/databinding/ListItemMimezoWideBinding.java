package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
/**
 * Holds the views of list_item_mimezo_wide: a MaterialCardView root and thirteen required child
 * views, none of which may be null.
 */
public final class ListItemMimezoWideBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton buttonAamiin;

    @NonNull
    public final AppCompatImageButton buttonMore;

    @NonNull
    public final MaterialButton buttonShare;

    @NonNull
    public final AppCompatImageView imageViewFundraiserImage;

    @NonNull
    public final ConstraintLayout layoutCardMimezo;

    @NonNull
    public final View lines;

    @NonNull
    public final ConstraintLayout reportLayout;

    @NonNull
    public final TextView textViewAlert;

    @NonNull
    public final TextView textViewDoa;

    @NonNull
    public final TextView textViewDonaturName;

    @NonNull
    public final TextView textViewLikerSpan;

    @NonNull
    public final TextView textViewSee;

    @NonNull
    public final TextView textViewTime;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after all
     * thirteen lookups return non-null.
     */
    private ListItemMimezoWideBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialButton buttonAamiin,
            @NonNull final AppCompatImageButton buttonMore,
            @NonNull final MaterialButton buttonShare,
            @NonNull final AppCompatImageView imageViewFundraiserImage,
            @NonNull final ConstraintLayout layoutCardMimezo,
            @NonNull final View lines,
            @NonNull final ConstraintLayout reportLayout,
            @NonNull final TextView textViewAlert,
            @NonNull final TextView textViewDoa,
            @NonNull final TextView textViewDonaturName,
            @NonNull final TextView textViewLikerSpan,
            @NonNull final TextView textViewSee,
            @NonNull final TextView textViewTime) {
        this.rootView = rootView;
        this.buttonAamiin = buttonAamiin;
        this.buttonMore = buttonMore;
        this.buttonShare = buttonShare;
        this.imageViewFundraiserImage = imageViewFundraiserImage;
        this.layoutCardMimezo = layoutCardMimezo;
        this.lines = lines;
        this.reportLayout = reportLayout;
        this.textViewAlert = textViewAlert;
        this.textViewDoa = textViewDoa;
        this.textViewDonaturName = textViewDonaturName;
        this.textViewLikerSpan = textViewLikerSpan;
        this.textViewSee = textViewSee;
        this.textViewTime = textViewTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMimezoWideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMimezoWideBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // false keeps inflate from attaching by itself, so the returned root is the card. The
        // parent is still used for layout params, and attaching is left to the addView below. That
        // call throws NullPointerException when parent is null and attachToParent is true.
        final View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.list_item_mimezo_wide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMimezoWideBinding bind(@NonNull final View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block straight to the throw and skips the
        // remaining lookups. For example, if both buttonMore and textViewTime are missing, the
        // message names buttonMore.
        missingId: {
            id = com.alvitec.android.mimezo.R.id.buttonAamiin;
            // findChildViewById searches the views under rootView and not rootView itself, and
            // returns null when no view has the id.
            final MaterialButton buttonAamiin = ViewBindings.findChildViewById(rootView, id);
            if (buttonAamiin == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.buttonMore;
            final AppCompatImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMore == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.buttonShare;
            final MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.imageViewFundraiserImage;
            final AppCompatImageView imageViewFundraiserImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFundraiserImage == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.layoutCardMimezo;
            final ConstraintLayout layoutCardMimezo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardMimezo == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.lines;
            // Declared as a plain View, so any view type carrying this id satisfies the lookup.
            final View lines = ViewBindings.findChildViewById(rootView, id);
            if (lines == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.reportLayout;
            final ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewAlert;
            final TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlert == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewDoa;
            final TextView textViewDoa = ViewBindings.findChildViewById(rootView, id);
            if (textViewDoa == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewDonaturName;
            final TextView textViewDonaturName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDonaturName == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewLikerSpan;
            final TextView textViewLikerSpan = ViewBindings.findChildViewById(rootView, id);
            if (textViewLikerSpan == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewSee;
            final TextView textViewSee = ViewBindings.findChildViewById(rootView, id);
            if (textViewSee == null) {
                break missingId;
            }

            id = com.alvitec.android.mimezo.R.id.textViewTime;
            final TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found. The cast throws ClassCastException
            // if the root of the inflated view is not a MaterialCardView.
            return new ListItemMimezoWideBinding((MaterialCardView) rootView, buttonAamiin,
                    buttonMore, buttonShare, imageViewFundraiserImage, layoutCardMimezo, lines,
                    reportLayout, textViewAlert, textViewDoa, textViewDonaturName, textViewLikerSpan,
                    textViewSee, textViewTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
