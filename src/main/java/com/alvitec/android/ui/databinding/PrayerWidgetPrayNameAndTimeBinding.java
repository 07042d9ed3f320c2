/*
 * Holds typed references to the two TextViews of a prayer name and time row, whose root is a
 * LinearLayout, so callers avoid repeated view lookups. Either inflate overload builds the view
 * tree from the layout resource and passes the root to bind. bind then finds each child by id and
 * builds the holder. bind can also be called on its own for a view that was inflated elsewhere.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetPrayNameAndTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textPrayName;

    @NonNull
    public final TextView textPrayTime;

    private PrayerWidgetPrayNameAndTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView textPrayName,
            @NonNull TextView textPrayTime) {
        this.rootView = rootView;
        this.textPrayName = textPrayName;
        this.textPrayTime = textPrayTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerWidgetPrayNameAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerWidgetPrayNameAndTimeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's own root
        // rather than the parent. parent still supplies layout params. Passing attachToParent as
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.prayer_widget_pray_name_and_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerWidgetPrayNameAndTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id being
        // searched for. The error message therefore names the first missing view in lookup order,
        // here text_pray_name before text_pray_time.
        missingId: {
            id = R.id.text_pray_name;
            TextView textPrayName = ViewBindings.findChildViewById(rootView, id);
            if (textPrayName == null) {
                break missingId;
            }

            id = R.id.text_pray_time;
            TextView textPrayTime = ViewBindings.findChildViewById(rootView, id);
            if (textPrayTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PrayerWidgetPrayNameAndTimeBinding((LinearLayout) rootView, textPrayName, textPrayTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
