/*
 * Binds a layout made of one TextView and exposes that view both as the root and as the title
 * field. inflate inflates the resource and forwards the root to bind. bind performs no id lookup
 * and only checks and casts what it receives.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetWalletTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textWalletTitle;

    private PrayerWidgetWalletTitleBinding(@NonNull TextView rootView, @NonNull TextView textWalletTitle) {
        this.rootView = rootView;
        this.textWalletTitle = textWalletTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerWidgetWalletTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws. The parent also
     * shapes the root's layout params even when the root is not attached.
     */
    @NonNull
    public static PrayerWidgetWalletTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prayer_widget_wallet_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerWidgetWalletTitleBinding bind(@NonNull View rootView) {
        // This explicit check turns a null argument into an exception named after the parameter,
        // before the cast can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both references point to the same TextView, because the layout has no children to
        // search.
        TextView textWalletTitle = (TextView) rootView;

        return new PrayerWidgetWalletTitleBinding((TextView) rootView, textWalletTitle);
    }
}
