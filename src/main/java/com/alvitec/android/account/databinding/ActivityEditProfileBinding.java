/*
 * Gives code typed access to the views of the activity_edit_profile layout. inflate builds the
 * view tree, attaches it to a parent when asked and hands the root to bind. bind looks up fourteen
 * children by id in a fixed order and builds the binding only when every one is found, otherwise
 * it throws a NullPointerException naming the first missing id. Instances do not change after
 * construction, and getRoot returns the root ConstraintLayout the lookups started from.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;

/**
 * Each public field is final and set once by the private constructor, which only bind calls after
 * a null check on every view, so a built binding never holds a null view.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonSave;
    @NonNull
    public final AppCompatImageButton buttonUpdateAvatar;
    @NonNull
    public final MaterialCardView cardViewAvatar;
    @NonNull
    public final TextInputEditText editTextAddress;
    @NonNull
    public final TextInputEditText editTextBio;
    @NonNull
    public final TextInputEditText editTextBirthday;
    @NonNull
    public final TextInputEditText editTextName;
    @NonNull
    public final ImageView imageViewAvatar;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final TextInputLayout textInputAddress;
    @NonNull
    public final TextInputLayout textInputBio;
    @NonNull
    public final TextInputLayout textInputBirthday;
    @NonNull
    public final TextInputLayout textInputLayoutName;
    @NonNull
    public final TextView textViewDisclaimer;

    private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonSave,
            @NonNull AppCompatImageButton buttonUpdateAvatar, @NonNull MaterialCardView cardViewAvatar,
            @NonNull TextInputEditText editTextAddress, @NonNull TextInputEditText editTextBio,
            @NonNull TextInputEditText editTextBirthday, @NonNull TextInputEditText editTextName,
            @NonNull ImageView imageViewAvatar, @NonNull AlvitecToolbar alvitecToolbar,
            @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputBio,
            @NonNull TextInputLayout textInputBirthday, @NonNull TextInputLayout textInputLayoutName,
            @NonNull TextView textViewDisclaimer) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.buttonUpdateAvatar = buttonUpdateAvatar;
        this.cardViewAvatar = cardViewAvatar;
        this.editTextAddress = editTextAddress;
        this.editTextBio = editTextBio;
        this.editTextBirthday = editTextBirthday;
        this.editTextName = editTextName;
        this.imageViewAvatar = imageViewAvatar;
        this.alvitecToolbar = alvitecToolbar;
        this.textInputAddress = textInputAddress;
        this.textInputBio = textInputBio;
        this.textInputBirthday = textInputBirthday;
        this.textInputLayoutName = textInputLayoutName;
        this.textViewDisclaimer = textViewDisclaimer;
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // On the first missing child the loop breaks out and the id is reported.
        int id;
        missingId: {
            // The order of these checks decides the message: with buttonSave and
            // textViewDisclaimer both missing, only buttonSave is reported.
            id = com.alvitec.android.account.R.id.buttonSave;
            // findChildViewById searches the root's descendants; the cast runs before the null
            // check, so a view of another class fails with ClassCastException instead of the
            // missing-view message, while a null result casts without error.
            MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.buttonUpdateAvatar;
            AppCompatImageButton buttonUpdateAvatar = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateAvatar == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.cardViewAvatar;
            MaterialCardView cardViewAvatar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewAvatar == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.editTextAddress;
            TextInputEditText editTextAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextAddress == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.editTextBio;
            TextInputEditText editTextBio = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextBio == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.editTextBirthday;
            TextInputEditText editTextBirthday = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextBirthday == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.editTextName;
            TextInputEditText editTextName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.imageViewAvatar;
            ImageView imageViewAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvatar == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.textInputAddress;
            TextInputLayout textInputAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputAddress == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.textInputBio;
            TextInputLayout textInputBio = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputBio == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.textInputBirthday;
            TextInputLayout textInputBirthday = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputBirthday == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.textInputLayoutName;
            TextInputLayout textInputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutName == null) {
                break missingId;
            }

            id = com.alvitec.android.account.R.id.textViewDisclaimer;
            TextView textViewDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDisclaimer == null) {
                break missingId;
            }

            // The root is cast only here, after all fourteen children are found, so a root that is
            // not a ConstraintLayout throws ClassCastException even though every child exists.
            return new ActivityEditProfileBinding((ConstraintLayout) rootView, buttonSave,
                    buttonUpdateAvatar, cardViewAvatar, editTextAddress, editTextBio, editTextBirthday,
                    editTextName, imageViewAvatar, alvitecToolbar, textInputAddress, textInputBio,
                    textInputBirthday, textInputLayoutName, textViewDisclaimer);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException if the id is not a packaged resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a dedicated exception type, whenever a required
        // child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, while parent still supplies layout parameters for it.
        View root = inflater.inflate(com.alvitec.android.account.R.layout.activity_edit_profile, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root held since bind, the same view inflate produced.
        return rootView;
    }
}
