/*
 * Binds the dialog_video_detail layout, a dialog holding two buttons, a campaign section, a
 * progress bar and several text views. inflate creates the tree detached, optionally attaches it,
 * then calls bind. bind resolves the eleven children one at a time in a fixed order, casting each
 * to its widget type. It either builds the immutable binding or throws naming the first id it
 * could not find. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.alvitec.android.video.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class DialogVideoDetailBinding implements ViewBinding {

    @NonNull
    public final MaterialButton buttonNextVideo;

    @NonNull
    public final MaterialButton buttonSeeCampaign;

    /**
     * A container inside the root that groups the campaign views; it is a separate child, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout campaignView;

    @NonNull
    public final ImageView imageViewCampaign;

    /**
     * The dialog's root view, returned by getRoot and never exposed as a field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget type placed under this id is accepted.
     */
    @NonNull
    public final View lineTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewCampaignReceived;

    @NonNull
    public final TextView textViewCampaignReceivedLabel;

    @NonNull
    public final TextView textViewCampaignTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     */
    private DialogVideoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNextVideo, @NonNull MaterialButton buttonSeeCampaign,
            @NonNull ConstraintLayout campaignView, @NonNull ImageView imageViewCampaign,
            @NonNull View lineTop, @NonNull ProgressBar progressBar,
            @NonNull TextView textViewCampaignReceived,
            @NonNull TextView textViewCampaignReceivedLabel,
            @NonNull TextView textViewCampaignTitle, @NonNull TextView textViewDescription,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonNextVideo = buttonNextVideo;
        this.buttonSeeCampaign = buttonSeeCampaign;
        this.campaignView = campaignView;
        this.imageViewCampaign = imageViewCampaign;
        this.lineTop = lineTop;
        this.progressBar = progressBar;
        this.textViewCampaignReceived = textViewCampaignReceived;
        this.textViewCampaignReceivedLabel = textViewCampaignReceivedLabel;
        this.textViewCampaignTitle = textViewCampaignTitle;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static DialogVideoDetailBinding bind(@NonNull View view) {
        int id;
        // Every failed check leads out of this labeled block to the single throw below, while full
        // success returns from inside it.
        missingId:
        {
            // id tracks the view being looked up. For example, if buttonNextVideo and
            // buttonSeeCampaign are found but campaignView is not, id still equals
            // R.id.campaignView when the block exits, and the message names it.
            id = com.alvitec.android.video.R.id.buttonNextVideo;
            MaterialButton buttonNextVideo = (MaterialButton) ViewBindings.findChildViewById(view,
                    id);
            if (buttonNextVideo != null) {
                id = com.alvitec.android.video.R.id.buttonSeeCampaign;
                MaterialButton buttonSeeCampaign = (MaterialButton) ViewBindings.findChildViewById(
                        view, id);
                if (buttonSeeCampaign != null) {
                    id = com.alvitec.android.video.R.id.campaignView;
                    ConstraintLayout campaignView = (ConstraintLayout) ViewBindings.findChildViewById(
                            view, id);
                    if (campaignView != null) {
                        id = com.alvitec.android.video.R.id.imageViewCampaign;
                        ImageView imageViewCampaign = (ImageView) ViewBindings.findChildViewById(
                                view, id);
                        if (imageViewCampaign != null) {
                            id = com.alvitec.android.video.R.id.lineTop;
                            // No cast is needed here, unlike the other lookups, so this step
                            // cannot throw ClassCastException.
                            View lineTop = ViewBindings.findChildViewById(view, id);
                            if (lineTop != null) {
                                id = com.alvitec.android.video.R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(
                                        view, id);
                                if (progressBar != null) {
                                    // The lookups run in a fixed order down to textViewTitle; each
                                    // one is attempted only after every earlier one has succeeded.
                                    id = com.alvitec.android.video.R.id.textViewCampaignReceived;
                                    TextView textViewCampaignReceived = (TextView) ViewBindings.findChildViewById(
                                            view, id);
                                    if (textViewCampaignReceived != null) {
                                        id = com.alvitec.android.video.R.id.textViewCampaignReceivedLabel;
                                        TextView textViewCampaignReceivedLabel = (TextView) ViewBindings.findChildViewById(
                                                view, id);
                                        if (textViewCampaignReceivedLabel != null) {
                                            id = com.alvitec.android.video.R.id.textViewCampaignTitle;
                                            TextView textViewCampaignTitle = (TextView) ViewBindings.findChildViewById(
                                                    view, id);
                                            if (textViewCampaignTitle != null) {
                                                id = com.alvitec.android.video.R.id.textViewDescription;
                                                TextView textViewDescription = (TextView) ViewBindings.findChildViewById(
                                                        view, id);
                                                if (textViewDescription != null) {
                                                    id = com.alvitec.android.video.R.id.textViewTitle;
                                                    TextView textViewTitle = (TextView) ViewBindings.findChildViewById(
                                                            view, id);
                                                    if (textViewTitle != null) {
                                                        // The root is cast to ConstraintLayout. Several
                                                        // arguments share the TextView type, so their order
                                                        // has to match the constructor exactly, because the
                                                        // compiler would not catch a swap.
                                                        return new DialogVideoDetailBinding(
                                                                (ConstraintLayout) view,
                                                                buttonNextVideo, buttonSeeCampaign,
                                                                campaignView, imageViewCampaign,
                                                                lineTop, progressBar,
                                                                textViewCampaignReceived,
                                                                textViewCampaignReceivedLabel,
                                                                textViewCampaignTitle,
                                                                textViewDescription, textViewTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This break only ends the block and is reached only when a check returned null.
            break missingId;
        }
        // getResourceName turns the numeric id held in id into its resource name, so the message
        // identifies the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the layout root is returned; attaching is
        // handled separately below.
        View root = inflater.inflate(com.alvitec.android.video.R.layout.dialog_video_detail, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException at this
            // call.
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
