/*
 * Gives typed access to the toolbar and EpoxyRecyclerView of the activity_profile layout. inflate
 * builds the tree and passes its root to bind. bind casts the root to ConstraintLayout, looks up
 * the two children by id and throws a NullPointerException naming the first one missing. The root
 * doubles as the constraintLayout field, so the four fields refer to three distinct views.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind stores the root twice rather than finding a child with this
     * id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerViewProfile;

    private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull AlvitecToolbar alvitecToolbar,
            @NonNull EpoxyRecyclerView recyclerViewProfile) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.alvitecToolbar = alvitecToolbar;
        this.recyclerViewProfile = recyclerViewProfile;
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // The root view itself is the constraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // Checked first, so if both children are missing the message names alvitecToolbar.
            id = com.alvitec.android.account.R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.recyclerViewProfile;
            EpoxyRecyclerView recyclerViewProfile = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProfile == null) {
                break missingId;
            }

            return new ActivityProfileBinding(constraintLayout, constraintLayout,
                    alvitecToolbar, recyclerViewProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // As in the edit-profile binding, inflate passes false and adds the root itself, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(com.alvitec.android.account.R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
