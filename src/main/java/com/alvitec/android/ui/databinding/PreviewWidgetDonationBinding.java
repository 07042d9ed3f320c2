/*
 * Wraps the donation preview layout, rooted in a LinearLayout, with typed references to its three
 * ImageViews, a LinearLayout and a RelativeLayout. inflate creates the view tree from the resource
 * and passes its root to bind. bind looks up the five children by id in a fixed order. It builds
 * the holder only if every one is present, otherwise it throws naming the first absent id. The
 * fields are final and public, so callers read the views directly and never call findViewById
 * again.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PreviewWidgetDonationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnLihatDetail;

    @NonNull
    public final LinearLayout gapline2;

    @NonNull
    public final ImageView imgAlvitecTextLogo;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RelativeLayout topIcon;

    private PreviewWidgetDonationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLihatDetail,
            @NonNull LinearLayout gapline2, @NonNull ImageView imgAlvitecTextLogo, @NonNull ImageView thumbnail,
            @NonNull RelativeLayout topIcon) {
        this.rootView = rootView;
        this.btnLihatDetail = btnLihatDetail;
        this.gapline2 = gapline2;
        this.imgAlvitecTextLogo = imgAlvitecTextLogo;
        this.thumbnail = thumbnail;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewWidgetDonationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root is left detached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewWidgetDonationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind gets the inflated root itself. Attaching is done
        // afterwards by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.preview_widget_donation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewWidgetDonationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_lihatDetail, gapline2, img_alvitec_text_logo, thumbnail,
        // topIcon. A break leaves id at the one that failed, so if both thumbnail and topIcon are
        // missing the error names thumbnail.
        missingId: {
            id = R.id.btn_lihatDetail;
            // findChildViewById searches the children of rootView, not rootView itself, and its
            // result is assigned straight to the declared widget type. A view with the right id
            // but a different class fails with ClassCastException rather than taking the
            // missing-view path.
            ImageView btnLihatDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnLihatDetail == null) {
                break missingId;
            }

            id = R.id.gapline2;
            LinearLayout gapline2 = ViewBindings.findChildViewById(rootView, id);
            if (gapline2 == null) {
                break missingId;
            }

            id = R.id.img_alvitec_text_logo;
            ImageView imgAlvitecTextLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgAlvitecTextLogo == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.topIcon;
            RelativeLayout topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            // All five children have been found at this point. The root must itself be a
            // LinearLayout for the cast to succeed.
            return new PreviewWidgetDonationBinding((LinearLayout) rootView, btnLihatDetail, gapline2,
                    imgAlvitecTextLogo, thumbnail, topIcon);
        }
        // The failing id is converted to its resource name so the NullPointerException message
        // shows a readable identifier rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
