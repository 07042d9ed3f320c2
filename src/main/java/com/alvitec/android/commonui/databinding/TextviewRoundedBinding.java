/*
 * Binds textview_rounded, a MaterialCardView root that holds a TextView. bind casts the root,
 * finds textViewInfo beneath it, and stores the card under both rootView and cardviewContainer.
 * The inflate overloads inflate the card and then delegate to bind.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
public final class TextviewRoundedBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * This field holds the same object as the root, so changes made through cardviewContainer also
     * show through getRoot.
     */
    @NonNull
    public final MaterialCardView cardviewContainer;

    @NonNull
    public final TextView textViewInfo;

    private TextviewRoundedBinding(@NonNull MaterialCardView materialCardView,
            @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.cardviewContainer = materialCardView2;
        this.textViewInfo = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewRoundedBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a non-card root fails with ClassCastException
        // even when textViewInfo is present.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i = com.alvitec.android.commonui.R.id.textViewInfo;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The card is passed twice because the container ID sits on the root itself. The child
            // search cannot match the root, so the root is reused instead of looked up.
            return new TextviewRoundedBinding(materialCardView, materialCardView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TextviewRoundedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextviewRoundedBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.textview_rounded, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
