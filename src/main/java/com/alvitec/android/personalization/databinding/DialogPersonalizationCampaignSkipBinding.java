/*
 * Binds the dialog_personalization_campaign_skip layout: two KbplButtons, an image and two text
 * views under a ConstraintLayout root. The inflate overloads inflate the layout, add it to a
 * parent if asked and pass the root to bind. Bind looks up the five children by ID in order and
 * throws on the first one missing, so each field of a returned instance is set.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.kbpl.button.KbplButton;

public final class DialogPersonalizationCampaignSkipBinding implements ViewBinding {
    @NonNull
    public final KbplButton buttonDonateLater;
    @NonNull
    public final KbplButton buttonDonateNow;
    @NonNull
    public final AppCompatImageView imageCcMoney;
    /**
     * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewDesc;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Private; the arguments follow bind's lookup order, with the later-dated button second and
     * the desc text before the title.
     */
    private DialogPersonalizationCampaignSkipBinding(@NonNull ConstraintLayout constraintLayout, @NonNull KbplButton kbplButton, @NonNull KbplButton kbplButton2, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.buttonDonateLater = kbplButton;
        this.buttonDonateNow = kbplButton2;
        this.imageCcMoney = appCompatImageView;
        this.textViewDesc = textView;
        this.textViewTitle = textView2;
    }

    @NonNull
    public static DialogPersonalizationCampaignSkipBinding bind(@NonNull View view) {
        // id is overwritten before each lookup so that the throw below names the one that returned
        // null.
        int id = com.alvitec.android.personalization.R.id.buttonDonateLater;
        KbplButton kbplButton = (KbplButton) ViewBindings.findChildViewById(view, id);
        if (kbplButton != null) {
            id = com.alvitec.android.personalization.R.id.buttonDonateNow;
            KbplButton kbplButton2 = (KbplButton) ViewBindings.findChildViewById(view, id);
            if (kbplButton2 != null) {
                id = com.alvitec.android.personalization.R.id.imageCcMoney;
                // A view found under this ID but of another type fails this cast with
                // ClassCastException rather than reaching the throw.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = com.alvitec.android.personalization.R.id.textViewDesc;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = com.alvitec.android.personalization.R.id.textViewTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // Throws ClassCastException if the bound view is not a
                            // ConstraintLayout.
                            return new DialogPersonalizationCampaignSkipBinding((ConstraintLayout) view, kbplButton, kbplButton2, appCompatImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // The resource name comes back in the form package:id/entry for the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPersonalizationCampaignSkipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means no layout params from a container and no attach.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPersonalizationCampaignSkipBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the dialog layout's root even when
        // a parent is given.
        View viewInflate = layoutInflater.inflate(com.alvitec.android.personalization.R.layout.dialog_personalization_campaign_skip, viewGroup, false);
        if (attachToParent) {
            // Requesting an attach with a null viewGroup throws NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
