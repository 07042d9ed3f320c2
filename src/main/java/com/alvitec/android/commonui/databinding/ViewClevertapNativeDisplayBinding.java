/*
 * Binds view_clevertap_native_display, a ConstraintLayout root with an image, a card and a title
 * TextView. bind resolves the three children in a fixed order and builds the binding only if all
 * exist. The inflate overloads inflate the layout, optionally attach it, and pass it to bind.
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

import com.google.android.material.card.MaterialCardView;
public final class ViewClevertapNativeDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewNativeDisplayCampaign;

    @NonNull
    public final MaterialCardView materialCardViewNativeDisplayCampaign;

    @NonNull
    public final TextView textViewTitleNativeDisplayCampaign;

    /**
     * Each parameter has a distinct type, so a wrong argument order in bind would fail to compile
     * rather than swap fields silently.
     */
    private ViewClevertapNativeDisplayBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull MaterialCardView materialCardView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageViewNativeDisplayCampaign = appCompatImageView;
        this.materialCardViewNativeDisplayCampaign = materialCardView;
        this.textViewTitleNativeDisplayCampaign = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClevertapNativeDisplayBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.image_view_native_display_campaign;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The ID is updated before each lookup, so the message reports the first missing child
            // in the order image, card, title.
            i = com.alvitec.android.commonui.R.id.material_card_view_native_display_campaign;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                // The title lookup runs only after the card is found. If the card is missing, a
                // missing title goes unreported.
                i = com.alvitec.android.commonui.R.id.text_view_title_native_display_campaign;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ViewClevertapNativeDisplayBinding((ConstraintLayout) view, appCompatImageView, materialCardView, textView);
                }
            }
        }
        // Reached when any lookup returned null. i holds the failing ID, and getResourceName turns
        // it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewClevertapNativeDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewClevertapNativeDisplayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and then added to viewGroup only when attachToParent is
        // true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.view_clevertap_native_display, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
