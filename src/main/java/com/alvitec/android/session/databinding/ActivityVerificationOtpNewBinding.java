/*
 * Gives typed access to the views of the OTP verification screen: six TextInputEditText fields,
 * three CardView cards with their text labels, alert and error text, two buttons, a toolbar and
 * layout containers. bind makes twenty-two lookups by id in a fixed order, stops at the first one
 * that is missing and throws with that view's resource name. The root view fills the one remaining
 * slot, so rootView and verificationOtpContainer end up as the same object. inflate inflates
 * activity_verification_otp_new, optionally adds it to a parent and then delegates to bind, and
 * getRoot returns the root.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.kbpl.button.KbplButton;

/**
 * Every public field is final and non-null once constructed. verificationOtpContainer is not a
 * separate child but the root under a second name, so it and getRoot() can be used
 * interchangeably.
 */
public final class ActivityVerificationOtpNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under R.id.alert_icon. This is the only lookup here whose id name differs from its
     * field name, so an error for this view names alert_icon, not alertIcon.
     */
    @NonNull
    public final ImageView alertIcon;
    /**
     * Declared as TextView, so only TextView members are reachable through this field, whatever
     * subclass the layout uses.
     */
    @NonNull
    public final TextView buttonResend;
    @NonNull
    public final KbplButton buttonVerifyOtp;
    @NonNull
    public final CardView cardViewEmailOtp;
    @NonNull
    public final CardView cardViewSmsOtp;
    @NonNull
    public final CardView cardViewWhatsappOtp;
    /**
     * The six digit fields have no shared parent field in this binding; code that walks them has
     * to name all six.
     */
    @NonNull
    public final TextInputEditText editTextDigit1;
    @NonNull
    public final TextInputEditText editTextDigit2;
    @NonNull
    public final TextInputEditText editTextDigit3;
    @NonNull
    public final TextInputEditText editTextDigit4;
    @NonNull
    public final TextInputEditText editTextDigit5;
    @NonNull
    public final TextInputEditText editTextDigit6;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    /**
     * A child found by id, unlike verificationOtpContainer, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout layoutAlertMessage;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final TextView textAlertMessage;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final TextView textErrorMessage;
    @NonNull
    public final TextView textSms;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textWhatsapp;
    /**
     * Same reference as rootView. bind passes the one cast root for both parameters, and no lookup
     * by id is made for it.
     */
    @NonNull
    public final ConstraintLayout verificationOtpContainer;
    
    /**
     * Receives twenty-four views. The first and last parameters always get the same object from
     * bind.
     */
    private ActivityVerificationOtpNewBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView alertIcon, @NonNull final TextView buttonResend, @NonNull final KbplButton buttonVerifyOtp, @NonNull final CardView cardViewEmailOtp, @NonNull final CardView cardViewSmsOtp, @NonNull final CardView cardViewWhatsappOtp, @NonNull final TextInputEditText editTextDigit1, @NonNull final TextInputEditText editTextDigit2, @NonNull final TextInputEditText editTextDigit3, @NonNull final TextInputEditText editTextDigit4, @NonNull final TextInputEditText editTextDigit5, @NonNull final TextInputEditText editTextDigit6, @NonNull final AlvitecToolbar alvitecToolbar, @NonNull final ConstraintLayout layoutAlertMessage, @NonNull final ConstraintLayout layoutMain, @NonNull final TextView textAlertMessage, @NonNull final TextView textDescription, @NonNull final TextView textEmail, @NonNull final TextView textErrorMessage, @NonNull final TextView textSms, @NonNull final TextView textTitle, @NonNull final TextView textWhatsapp, @NonNull final ConstraintLayout verificationOtpContainer) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.buttonResend = buttonResend;
        this.buttonVerifyOtp = buttonVerifyOtp;
        this.cardViewEmailOtp = cardViewEmailOtp;
        this.cardViewSmsOtp = cardViewSmsOtp;
        this.cardViewWhatsappOtp = cardViewWhatsappOtp;
        this.editTextDigit1 = editTextDigit1;
        this.editTextDigit2 = editTextDigit2;
        this.editTextDigit3 = editTextDigit3;
        this.editTextDigit4 = editTextDigit4;
        this.editTextDigit5 = editTextDigit5;
        this.editTextDigit6 = editTextDigit6;
        this.alvitecToolbar = alvitecToolbar;
        this.layoutAlertMessage = layoutAlertMessage;
        this.layoutMain = layoutMain;
        this.textAlertMessage = textAlertMessage;
        this.textDescription = textDescription;
        this.textEmail = textEmail;
        this.textErrorMessage = textErrorMessage;
        this.textSms = textSms;
        this.textTitle = textTitle;
        this.textWhatsapp = textWhatsapp;
        this.verificationOtpContainer = verificationOtpContainer;
    }
    
    /**
     * A view that exists under the expected id but is of another class fails its cast with
     * ClassCastException, before the missing-view path is reached. The root must be a
     * ConstraintLayout for the cast near the end.
     */
    @NonNull
    public static ActivityVerificationOtpNewBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = com.alvitec.android.session.R.id.alert_icon;
        // findChildViewById returns null when no view under rootView has this id, and each null
        // check below depends on that.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = com.alvitec.android.session.R.id.buttonResend;
            final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = com.alvitec.android.session.R.id.buttonVerifyOtp;
                final KbplButton kbplButton = (KbplButton) ViewBindings.findChildViewById(rootView, id);
                if (kbplButton != null) {
                    id = com.alvitec.android.session.R.id.cardViewEmailOtp;
                    final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardView != null) {
                        id = com.alvitec.android.session.R.id.cardViewSmsOtp;
                        final CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardView2 != null) {
                            id = com.alvitec.android.session.R.id.cardViewWhatsappOtp;
                            final CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardView3 != null) {
                                // Digits are checked from 1 to 6. If editTextDigit4 and
                                // editTextDigit6 are both missing, digits 1 to 3 are found, and
                                // the search stops and reports only editTextDigit4; editTextDigit6
                                // is never looked up.
                                id = com.alvitec.android.session.R.id.editTextDigit1;
                                final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (textInputEditText != null) {
                                    id = com.alvitec.android.session.R.id.editTextDigit2;
                                    final TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (textInputEditText2 != null) {
                                        id = com.alvitec.android.session.R.id.editTextDigit3;
                                        final TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (textInputEditText3 != null) {
                                            id = com.alvitec.android.session.R.id.editTextDigit4;
                                            final TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (textInputEditText4 != null) {
                                                id = com.alvitec.android.session.R.id.editTextDigit5;
                                                final TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (textInputEditText5 != null) {
                                                    id = com.alvitec.android.session.R.id.editTextDigit6;
                                                    final TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (textInputEditText6 != null) {
                                                        // com.alvitec.android.session.R.id.alvitecToolbar is the same constant used by
                                                        // ActivityUpdatePasswordNewBinding. Which view it
                                                        // finds depends only on the rootView passed in.
                                                        id = com.alvitec.android.session.R.id.alvitecToolbar;
                                                        final AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (alvitecToolbar != null) {
                                                            // Both inner ConstraintLayouts are found by id like
                                                            // any other child. Only the root skips the lookup.
                                                            id = com.alvitec.android.session.R.id.layoutAlertMessage;
                                                            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (constraintLayout != null) {
                                                                id = com.alvitec.android.session.R.id.layoutMain;
                                                                final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (constraintLayout2 != null) {
                                                                    id = com.alvitec.android.session.R.id.textAlertMessage;
                                                                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView2 != null) {
                                                                        id = com.alvitec.android.session.R.id.textDescription;
                                                                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView3 != null) {
                                                                            id = com.alvitec.android.session.R.id.textEmail;
                                                                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView4 != null) {
                                                                                id = com.alvitec.android.session.R.id.textErrorMessage;
                                                                                final TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView5 != null) {
                                                                                    id = com.alvitec.android.session.R.id.textSms;
                                                                                    final TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView6 != null) {
                                                                                        id = com.alvitec.android.session.R.id.textTitle;
                                                                                        final TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView7 != null) {
                                                                                            id = com.alvitec.android.session.R.id.textWhatsapp;
                                                                                            final TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView8 != null) {
                                                                                                // Runs only after all twenty-two lookups succeeded.
                                                                                                // If the root is not a ConstraintLayout, the
                                                                                                // ClassCastException is thrown here even though
                                                                                                // every child was found.
                                                                                                final ConstraintLayout constraintLayout3 = (ConstraintLayout)rootView;
                                                                                                // The first and last arguments are the one root
                                                                                                // reference, which is what makes getRoot() and
                                                                                                // verificationOtpContainer identical. Eight
                                                                                                // arguments are TextView, six are TextInputEditText
                                                                                                // and three are CardView, so a swap inside any of
                                                                                                // these groups compiles and quietly binds the wrong
                                                                                                // view; keep the order matched to the constructor.
                                                                                                return new ActivityVerificationOtpNewBinding(constraintLayout3, imageView, textView, kbplButton, cardView, cardView2, cardView3, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputEditText6, alvitecToolbar, constraintLayout, constraintLayout2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, constraintLayout3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, if textSms is missing,
        // nineteen lookups succeed, id has just been set to textSms, and the message ends in its
        // package:id/textSms resource name. getResourceName itself throws
        // Resources.NotFoundException for an id it does not know.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Every missing view produces the same exception type, so callers can tell which view
        // failed only from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static ActivityVerificationOtpNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params derived from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityVerificationOtpNewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. viewGroup is passed only so the
        // inflater can build matching layout params, which keeps the inflated root, not the
        // parent, as the value handed to bind.
        final View inflate = layoutInflater.inflate(com.alvitec.android.session.R.layout.activity_verification_otp_new, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // Runs after attaching, so a failed lookup throws while the view is already added to
        // viewGroup.
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the object passed to bind, the same one held in verificationOtpContainer.
        return this.rootView;
    }
}
