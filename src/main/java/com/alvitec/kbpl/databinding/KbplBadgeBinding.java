/*
 * View binding for a badge layout made of a card holding start and end icons and a text. inflate
 * loads the layout and passes its root to bind, which finds each child by ID and builds the
 * binding; callers then use the public fields and getRoot. If any child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.alvitec.kbpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
public final class KbplBadgeBinding implements ViewBinding {

    @NonNull
    public final ImageView badgeEndIcon;

    @NonNull
    public final ImageView badgeStartIcon;

    @NonNull
    public final MaterialTextView badgeText;

    /**
     * bind casts the inflated root to CardView, so the layout's root must be one or bind fails
     * with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    private KbplBadgeBinding(@NonNull CardView rootView, @NonNull ImageView badgeEndIcon, @NonNull ImageView badgeStartIcon, @NonNull MaterialTextView badgeText) {
        this.rootView = rootView;
        this.badgeEndIcon = badgeEndIcon;
        this.badgeStartIcon = badgeStartIcon;
        this.badgeText = badgeText;
    }

    @NonNull
    public static KbplBadgeBinding bind(@NonNull View view) {
        // Looks up children in a fixed order and keeps id set to the one being tried, so if the
        // start icon is missing, id holds its ID and the error names it.
        int id = com.alvitec.kbpl.R.id.badge_end_icon;
        ImageView badgeEndIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (badgeEndIcon != null) {
            int badgeStartIconId = com.alvitec.kbpl.R.id.badge_start_icon;
            ImageView badgeStartIcon = (ImageView) ViewBindings.findChildViewById(view, badgeStartIconId);
            if (badgeStartIcon != null) {
                int badgeTextId = com.alvitec.kbpl.R.id.badge_text;
                MaterialTextView badgeText = (MaterialTextView) ViewBindings.findChildViewById(view, badgeTextId);
                if (badgeText != null) {
                    return new KbplBadgeBinding((CardView) view, badgeEndIcon, badgeStartIcon, badgeText);
                }
                id = badgeTextId;
            } else {
                id = badgeStartIconId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static KbplBadgeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbplBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = layoutInflater.inflate(com.alvitec.kbpl.R.layout.kbpl_badge, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
