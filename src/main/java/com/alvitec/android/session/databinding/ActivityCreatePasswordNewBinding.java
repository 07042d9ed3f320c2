/*
 * Holds typed references to the views of the activity_create_password_new layout: a button, two
 * TextInputEditText fields, their two TextInputLayout fields, a toolbar and a title. inflate
 * creates the tree and passes its root to bind, which finds each required child by id and builds
 * the instance only once all of them exist. bind also works on an already inflated view whose root
 * is a ConstraintLayout holding every listed id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

public final class ActivityCreatePasswordNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view to hand to setContentView or to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final TextInputEditText editTextConfirmPassword;

    @NonNull
    public final TextInputEditText editTextNewPassword;

    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    @NonNull
    public final TextInputLayout textInputLayoutConfirmPassword;

    @NonNull
    public final TextInputLayout textInputLayoutNewPassword;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all seven
     * lookups succeeded.
     */
    private ActivityCreatePasswordNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonSave, @NonNull TextInputEditText editTextConfirmPassword,
            @NonNull TextInputEditText editTextNewPassword, @NonNull AlvitecToolbar alvitecToolbar,
            @NonNull TextInputLayout textInputLayoutConfirmPassword,
            @NonNull TextInputLayout textInputLayoutNewPassword, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.alvitecToolbar = alvitecToolbar;
        this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
        this.textInputLayoutNewPassword = textInputLayoutNewPassword;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePasswordNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only supplies layout parameters
        // here.
        View root = inflater.inflate(R.layout.activity_create_password_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so a failed bind leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePasswordNewBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves it naming the view that
            // was missing.
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.editTextConfirmPassword;
            TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextConfirmPassword == null) {
                break missingId;
            }

            id = R.id.editTextNewPassword;
            TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewPassword == null) {
                break missingId;
            }

            id = R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = R.id.textInputLayoutConfirmPassword;
            TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutConfirmPassword == null) {
                break missingId;
            }

            id = R.id.textInputLayoutNewPassword;
            TextInputLayout textInputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNewPassword == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Runs only if no lookup broke out; the cast throws ClassCastException when the root
            // isn't a ConstraintLayout.
            return new ActivityCreatePasswordNewBinding((ConstraintLayout) rootView, buttonSave,
                    editTextConfirmPassword, editTextNewPassword, alvitecToolbar,
                    textInputLayoutConfirmPassword, textInputLayoutNewPassword, textTitle);
        }
        // Converts the failing numeric id into its resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
