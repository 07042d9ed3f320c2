/*
 * Binds the dialog_recommendation_feedback layout, which holds a send button, a comment field, a
 * character count, a radio group with three radio buttons, four AppCompatTextViews and two plain
 * views. Inflate inflates the layout, attaches it by hand if asked and calls bind. Bind resolves
 * the fourteen children by ID in a fixed order and throws NullPointerException naming the first
 * one missing. The result is an instance whose fields are all set, with the root exposed through
 * getRoot.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
public final class DialogRecommendationFeedbackBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonSend;
    @NonNull
    public final TextInputEditText editTextComment;
    /**
     * Typed only as View, so any view class in the layout under this ID is accepted.
     */
    @NonNull
    public final View lines;
    /**
     * The three radio buttons are separate fields alongside radioGroup. Nothing in this class
     * links a button to its group; that comes from the layout.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonMeh;
    @NonNull
    public final AppCompatRadioButton radioButtonSad;
    @NonNull
    public final AppCompatRadioButton radioButtonSmile;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * The bound view cast to ConstraintLayout; it is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A plain TextView, unlike the four AppCompatTextView fields below it. A layout view of
     * another type under this ID would fail the cast in bind.
     */
    @NonNull
    public final TextView textViewCharacterCount;
    @NonNull
    public final AppCompatTextView textViewChoice;
    @NonNull
    public final AppCompatTextView textViewDescription;
    @NonNull
    public final AppCompatTextView textViewGuide;
    @NonNull
    public final AppCompatTextView textViewTitle;
    /**
     * Like lines, this is typed as a plain View, so bind imposes no view class on it.
     */
    @NonNull
    public final View viewScroll;

    /**
     * The arguments arrive in bind's lookup order: the root, then the children alphabetically by
     * ID name. The three radio buttons come as meh, sad and smile, and the four AppCompatTextViews
     * as choice, description, guide and title.
     */
    private DialogRecommendationFeedbackBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull TextInputEditText textInputEditText, @NonNull View view, @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull AppCompatRadioButton appCompatRadioButton2, @NonNull AppCompatRadioButton appCompatRadioButton3, @NonNull RadioGroup radioGroup, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.buttonSend = materialButton;
        this.editTextComment = textInputEditText;
        this.lines = view;
        this.radioButtonMeh = appCompatRadioButton;
        this.radioButtonSad = appCompatRadioButton2;
        this.radioButtonSmile = appCompatRadioButton3;
        this.radioGroup = radioGroup;
        this.textViewCharacterCount = textView;
        this.textViewChoice = appCompatTextView;
        this.textViewDescription = appCompatTextView2;
        this.textViewGuide = appCompatTextView3;
        this.textViewTitle = appCompatTextView4;
        this.viewScroll = view2;
    }

    @NonNull
    public static DialogRecommendationFeedbackBinding bind(@NonNull View view) {
        // The single id variable tracks the current lookup. Whichever lookup returns null first is
        // the ID reported by the throw.
        int id = com.alvitec.android.personalization.R.id.buttonSend;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = com.alvitec.android.personalization.R.id.editTextComment;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEditText != null) {
                id = com.alvitec.android.personalization.R.id.lines;
                // No cast follows, so this lookup fails only when the ID is absent from the
                // layout.
                View linesView = ViewBindings.findChildViewById(view, id);
                if (linesView != null) {
                    id = com.alvitec.android.personalization.R.id.radioButtonMeh;
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                    if (appCompatRadioButton != null) {
                        id = com.alvitec.android.personalization.R.id.radioButtonSad;
                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                        if (appCompatRadioButton2 != null) {
                            id = com.alvitec.android.personalization.R.id.radioButtonSmile;
                            AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatRadioButton3 != null) {
                                id = com.alvitec.android.personalization.R.id.radioGroup;
                                // Found separately from its three buttons. The button lookups come
                                // first because they sort before it by name, and none of them
                                // depends on the group.
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                if (radioGroup != null) {
                                    id = com.alvitec.android.personalization.R.id.textViewCharacterCount;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = com.alvitec.android.personalization.R.id.textViewChoice;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView != null) {
                                            id = com.alvitec.android.personalization.R.id.textViewDescription;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView2 != null) {
                                                id = com.alvitec.android.personalization.R.id.textViewGuide;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView3 != null) {
                                                    id = com.alvitec.android.personalization.R.id.textViewTitle;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (appCompatTextView4 != null) {
                                                        id = com.alvitec.android.personalization.R.id.viewScroll;
                                                        // Stored into viewScroll; like lines, it is fetched
                                                        // without a cast.
                                                        View scrollView = ViewBindings.findChildViewById(view, id);
                                                        if (scrollView != null) {
                                                            // Casting the bound view to ConstraintLayout throws
                                                            // ClassCastException if the layout's root is of
                                                            // another type.
                                                            return new DialogRecommendationFeedbackBinding((ConstraintLayout) view, materialButton, textInputEditText, linesView, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, radioGroup, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, scrollView);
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
        // Reached after any null lookup. The appended name has the form package:id/entry, which
        // shows which of the fourteen views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRecommendationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the root has no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRecommendationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, goes to bind.
        View viewInflate = layoutInflater.inflate(com.alvitec.android.personalization.R.layout.dialog_recommendation_feedback, viewGroup, false);
        if (attachToParent) {
            // Passing attachToParent true with a null viewGroup throws NullPointerException.
            viewGroup.addView(viewInflate);
        }
        // The children are checked only after an attach, so a failing bind leaves the view already
        // added to the parent.
        return bind(viewInflate);
    }
}
