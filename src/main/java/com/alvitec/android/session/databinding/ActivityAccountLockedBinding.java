/*
 * Holds typed references to the views of the activity_account_locked layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id
 * and passes them all to the private constructor. Every field is final, so each reference stays
 * fixed to the same view for the life of the tree. bind can also be called on a view inflated
 * elsewhere, as long as its root is a ConstraintLayout containing every listed id.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

public final class ActivityAccountLockedBinding implements ViewBinding {
    /**
     * The top-level layout itself, exposed only through getRoot; unlike layoutLogin, it is not
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardAccountLockedInfo;

    @NonNull
    public final AppCompatImageView imageInfo;

    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    /**
     * A ConstraintLayout nested inside the root and found by id, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutLogin;

    @NonNull
    public final TextView textChangeUsername;

    @NonNull
    public final TextView textLockedMessage;

    @NonNull
    public final TextView textLoginAnotherWay;

    @NonNull
    public final TextView textSubTitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTitleUsername;

    @NonNull
    public final TextView textUsername;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all eleven
     * lookups returned non-null views.
     */
    private ActivityAccountLockedBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardAccountLockedInfo, @NonNull AppCompatImageView imageInfo,
            @NonNull AlvitecToolbar alvitecToolbar, @NonNull ConstraintLayout layoutLogin,
            @NonNull TextView textChangeUsername, @NonNull TextView textLockedMessage,
            @NonNull TextView textLoginAnotherWay, @NonNull TextView textSubTitle,
            @NonNull TextView textTitle, @NonNull TextView textTitleUsername,
            @NonNull TextView textUsername) {
        this.rootView = rootView;
        this.cardAccountLockedInfo = cardAccountLockedInfo;
        this.imageInfo = imageInfo;
        this.alvitecToolbar = alvitecToolbar;
        this.layoutLogin = layoutLogin;
        this.textChangeUsername = textChangeUsername;
        this.textLockedMessage = textLockedMessage;
        this.textLoginAnotherWay = textLoginAnotherWay;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.textTitleUsername = textTitleUsername;
        this.textUsername = textUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root element's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_account_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLockedBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so if both imageInfo and
            // textTitle are missing, only imageInfo's id is reported.
            id = R.id.card_account_locked_info;
            MaterialCardView cardAccountLockedInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardAccountLockedInfo == null) {
                break missingId;
            }

            id = R.id.imageInfo;
            AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = R.id.layoutLogin;
            ConstraintLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.textChangeUsername;
            TextView textChangeUsername = ViewBindings.findChildViewById(rootView, id);
            if (textChangeUsername == null) {
                break missingId;
            }

            id = R.id.textLockedMessage;
            TextView textLockedMessage = ViewBindings.findChildViewById(rootView, id);
            if (textLockedMessage == null) {
                break missingId;
            }

            id = R.id.textLoginAnotherWay;
            TextView textLoginAnotherWay = ViewBindings.findChildViewById(rootView, id);
            if (textLoginAnotherWay == null) {
                break missingId;
            }

            id = R.id.textSubTitle;
            TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubTitle == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textTitleUsername;
            TextView textTitleUsername = ViewBindings.findChildViewById(rootView, id);
            if (textTitleUsername == null) {
                break missingId;
            }

            id = R.id.textUsername;
            TextView textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; a root that isn't a ConstraintLayout fails
            // here with ClassCastException.
            return new ActivityAccountLockedBinding((ConstraintLayout) rootView,
                    cardAccountLockedInfo, imageInfo, alvitecToolbar, layoutLogin,
                    textChangeUsername, textLockedMessage, textLoginAnotherWay, textSubTitle,
                    textTitle, textTitleUsername, textUsername);
        }
        // Reached only through a break, so id still holds the last id assigned, the one that was
        // not found, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException rather than a layout-specific exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
