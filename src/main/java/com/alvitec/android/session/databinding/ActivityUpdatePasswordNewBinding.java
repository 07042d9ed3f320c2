/*
 * Gives typed access to the views of the update-password screen so callers never look them up
 * themselves. A binding can only be created through bind, either directly on a view that already
 * exists or through inflate, which inflates activity_update_password_new and then hands its root
 * to bind. bind looks up nine required children in a fixed order and throws at the first one it
 * cannot find, naming that view. When all nine are found it passes them to the private
 * constructor, and getRoot later returns the root it was given.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view tree for its whole life.
 */
public final class ActivityUpdatePasswordNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, where it is typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonUpdatePassword;
    @NonNull
    public final TextInputEditText editTextConfirmNewPassword;
    @NonNull
    public final TextInputEditText editTextNewPassword;
    @NonNull
    public final TextInputEditText editTextOldPassword;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final TextInputLayout textInputConfirmNewPassword;
    @NonNull
    public final TextInputLayout textInputNewPassword;
    @NonNull
    public final TextInputLayout textInputOldPassword;
    @NonNull
    public final TextView textViewVerifyOtpTitle;
    
    /**
     * Private, so bind is the only caller and every argument comes from a lookup that returned
     * non-null.
     */
    private ActivityUpdatePasswordNewBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton buttonUpdatePassword, @NonNull final TextInputEditText editTextConfirmNewPassword, @NonNull final TextInputEditText editTextNewPassword, @NonNull final TextInputEditText editTextOldPassword, @NonNull final AlvitecToolbar alvitecToolbar, @NonNull final TextInputLayout textInputConfirmNewPassword, @NonNull final TextInputLayout textInputNewPassword, @NonNull final TextInputLayout textInputOldPassword, @NonNull final TextView textViewVerifyOtpTitle) {
        this.rootView = rootView;
        this.buttonUpdatePassword = buttonUpdatePassword;
        this.editTextConfirmNewPassword = editTextConfirmNewPassword;
        this.editTextNewPassword = editTextNewPassword;
        this.editTextOldPassword = editTextOldPassword;
        this.alvitecToolbar = alvitecToolbar;
        this.textInputConfirmNewPassword = textInputConfirmNewPassword;
        this.textInputNewPassword = textInputNewPassword;
        this.textInputOldPassword = textInputOldPassword;
        this.textViewVerifyOtpTitle = textViewVerifyOtpTitle;
    }
    
    /**
     * Each found view is cast to its field type, so a view that has the right id but the wrong
     * class fails with ClassCastException, not the NullPointerException below. The root itself
     * must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityUpdatePasswordNewBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = com.alvitec.android.session.R.id.buttonUpdatePassword;
        // findChildViewById returns null when no view under rootView has this id, and that null is
        // what ends the chain of nested checks.
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = com.alvitec.android.session.R.id.editTextConfirmNewPassword;
            final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText != null) {
                id = com.alvitec.android.session.R.id.editTextNewPassword;
                final TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (textInputEditText2 != null) {
                    id = com.alvitec.android.session.R.id.editTextOldPassword;
                    final TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (textInputEditText3 != null) {
                        id = com.alvitec.android.session.R.id.alvitecToolbar;
                        final AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (alvitecToolbar != null) {
                            id = com.alvitec.android.session.R.id.textInputConfirmNewPassword;
                            final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (textInputLayout != null) {
                                id = com.alvitec.android.session.R.id.textInputNewPassword;
                                final TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                if (textInputLayout2 != null) {
                                    id = com.alvitec.android.session.R.id.textInputOldPassword;
                                    final TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (textInputLayout3 != null) {
                                        id = com.alvitec.android.session.R.id.textViewVerifyOtpTitle;
                                        final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            // Reached only when all nine lookups succeeded. Three
                                            // arguments are TextInputEditText and three are
                                            // TextInputLayout, so swapping two of the same type
                                            // would still compile but bind the wrong fields; keep
                                            // the order matched to the constructor.
                                            return new ActivityUpdatePasswordNewBinding((ConstraintLayout)rootView, materialButton, textInputEditText, textInputEditText2, textInputEditText3, alvitecToolbar, textInputLayout, textInputLayout2, textInputLayout3, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup. For example, if editTextNewPassword is absent, the first
        // two lookups succeed, the third returns null, and the message ends in the
        // package:id/editTextNewPassword form that getResourceName returns.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static ActivityUpdatePasswordNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityUpdatePasswordNewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here. viewGroup is still passed so the inflater can build
        // layout params that match it, and attaching is done by hand below, so the value handed to
        // bind is the layout root, not the parent.
        final View inflate = layoutInflater.inflate(com.alvitec.android.session.R.layout.activity_update_password_new, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // The lookups run after attaching, so if one fails the exception is thrown while the view
        // is already inside viewGroup.
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
