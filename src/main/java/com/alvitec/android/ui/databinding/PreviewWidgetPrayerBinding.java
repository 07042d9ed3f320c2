/*
 * Binds the prayer preview layout, a LinearLayout root with twelve named descendants: five
 * LinearLayout containers, one FrameLayout and six TextViews. Callers get one final public field
 * per descendant. inflate creates the views from the resource and hands the root to bind. bind
 * resolves each id in a fixed order and stops at the first miss. The constructor is private, so
 * every instance comes through bind, and every field of a returned instance is non-null. Adding or
 * removing a view in the layout means changing the fields, the constructor parameters, the lookup
 * sequence and the final constructor call together, in matching order.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PreviewWidgetPrayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerAutomaticDonation;

    @NonNull
    public final LinearLayout containerSalingjaga;

    @NonNull
    public final LinearLayout containerTitleAndPrayer;

    @NonNull
    public final LinearLayout containerYear;

    @NonNull
    public final FrameLayout gapLine;

    @NonNull
    public final LinearLayout jadwalSholat;

    @NonNull
    public final TextView summarySaveReminder;

    @NonNull
    public final TextView summarySaveReminderSalingjaga;

    @NonNull
    public final TextView textCity;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textPrayTime;

    @NonNull
    public final TextView textReminderPrayTitle;

    /**
     * The parameter order here must match the argument order in bind's constructor call. Several
     * parameters share a type, so a swap would still compile but would bind the wrong views.
     */
    private PreviewWidgetPrayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerAutomaticDonation, @NonNull LinearLayout containerSalingjaga,
            @NonNull LinearLayout containerTitleAndPrayer, @NonNull LinearLayout containerYear,
            @NonNull FrameLayout gapLine, @NonNull LinearLayout jadwalSholat, @NonNull TextView summarySaveReminder,
            @NonNull TextView summarySaveReminderSalingjaga, @NonNull TextView textCity, @NonNull TextView textDate,
            @NonNull TextView textPrayTime, @NonNull TextView textReminderPrayTitle) {
        this.rootView = rootView;
        this.containerAutomaticDonation = containerAutomaticDonation;
        this.containerSalingjaga = containerSalingjaga;
        this.containerTitleAndPrayer = containerTitleAndPrayer;
        this.containerYear = containerYear;
        this.gapLine = gapLine;
        this.jadwalSholat = jadwalSholat;
        this.summarySaveReminder = summarySaveReminder;
        this.summarySaveReminderSalingjaga = summarySaveReminderSalingjaga;
        this.textCity = textCity;
        this.textDate = textDate;
        this.textPrayTime = textPrayTime;
        this.textReminderPrayTitle = textReminderPrayTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewWidgetPrayerBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attaching, so the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewWidgetPrayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to the inflater so the returned view is the layout root, which
        // bind expects. When attachToParent is true, the following addView adds it to parent,
        // which must be non-null.
        View root = inflater.inflate(R.layout.preview_widget_prayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewWidgetPrayerBinding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups run in sequence inside this labeled block. Any null result breaks out
        // with id still set to the id just tried. For example, if text_city and text_date are both
        // absent, only text_city is reported because it is checked first.
        missingId: {
            id = R.id.container_automatic_donation;
            // Only descendants of rootView are searched. A matching view of another class throws
            // ClassCastException here instead of reaching the missing-id error.
            LinearLayout containerAutomaticDonation = ViewBindings.findChildViewById(rootView, id);
            if (containerAutomaticDonation == null) {
                break missingId;
            }

            id = R.id.container_salingjaga;
            LinearLayout containerSalingjaga = ViewBindings.findChildViewById(rootView, id);
            if (containerSalingjaga == null) {
                break missingId;
            }

            id = R.id.container_title_and_prayer;
            LinearLayout containerTitleAndPrayer = ViewBindings.findChildViewById(rootView, id);
            if (containerTitleAndPrayer == null) {
                break missingId;
            }

            id = R.id.container_year;
            LinearLayout containerYear = ViewBindings.findChildViewById(rootView, id);
            if (containerYear == null) {
                break missingId;
            }

            id = R.id.gapLine;
            FrameLayout gapLine = ViewBindings.findChildViewById(rootView, id);
            if (gapLine == null) {
                break missingId;
            }

            id = R.id.jadwal_sholat;
            LinearLayout jadwalSholat = ViewBindings.findChildViewById(rootView, id);
            if (jadwalSholat == null) {
                break missingId;
            }

            id = R.id.summary_save_reminder;
            TextView summarySaveReminder = ViewBindings.findChildViewById(rootView, id);
            if (summarySaveReminder == null) {
                break missingId;
            }

            id = R.id.summary_save_reminder_salingjaga;
            TextView summarySaveReminderSalingjaga = ViewBindings.findChildViewById(rootView, id);
            if (summarySaveReminderSalingjaga == null) {
                break missingId;
            }

            id = R.id.text_city;
            TextView textCity = ViewBindings.findChildViewById(rootView, id);
            if (textCity == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // This id name also appears in the prayer name and time row layout. Lookup here is
            // scoped to this root, so only a view inside this layout can match.
            id = R.id.text_pray_time;
            TextView textPrayTime = ViewBindings.findChildViewById(rootView, id);
            if (textPrayTime == null) {
                break missingId;
            }

            id = R.id.text_reminder_pray_title;
            TextView textReminderPrayTitle = ViewBindings.findChildViewById(rootView, id);
            if (textReminderPrayTitle == null) {
                break missingId;
            }

            // Every descendant was found, so the holder can be built. The root must be a
            // LinearLayout or this cast throws.
            return new PreviewWidgetPrayerBinding((LinearLayout) rootView, containerAutomaticDonation,
                    containerSalingjaga, containerTitleAndPrayer, containerYear, gapLine, jadwalSholat,
                    summarySaveReminder, summarySaveReminderSalingjaga, textCity, textDate, textPrayTime,
                    textReminderPrayTitle);
        }
        // getResourceName turns the failing numeric id into its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
