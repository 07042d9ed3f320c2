/*
 * Binds the activity_verify_donation layout, whose root is a ScrollView, to typed references for
 * its nineteen required views. These are a send button, three edit texts with their
 * TextInputLayouts, a bank spinner with its hint label, a photos RecyclerView, a progress bar, a
 * toolbar, and error and label TextViews. inflate always delegates to bind. bind checks each id in
 * a fixed order and returns a full binding only when all are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.alvitec.android.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.donation.R;

public final class ActivityVerifyDonationBinding implements ViewBinding {
    /**
     * Every public view field is final and set only in the private constructor, and bind never
     * passes null for any of them, so callers can use them without null checks.
     */
    @NonNull
    public final MaterialButton buttonSend;
    @NonNull
    public final TextInputEditText editTextBirthday;
    @NonNull
    public final TextInputEditText editTextMoney;
    @NonNull
    public final TextInputEditText editTextRekeningOwner;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    /**
     * photosContainer is held as a plain RecyclerView; this binding sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView photosContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Private and exposed only through getRoot. It is typed as ScrollView because bind casts the
     * root to that type.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * spinnerBank is held as an AppCompatSpinner with no adapter attached here;
     * textLabelHintSpinnerBank is a separate view found by its own id.
     */
    @NonNull
    public final AppCompatSpinner spinnerBank;
    /**
     * The three TextInputLayout fields are separate lookups from their edit texts; bind does not
     * check that each edit text lies inside the matching layout.
     */
    @NonNull
    public final TextInputLayout textInputLayoutBirthday;
    @NonNull
    public final TextInputLayout textInputLayoutMoney;
    @NonNull
    public final TextInputLayout textInputRekeningOwner;
    @NonNull
    public final TextView textLabelHintSpinnerBank;
    /**
     * Five error TextViews, for date, image, nominal, owner name and selected bank. This class
     * only holds them and never changes their text or visibility.
     */
    @NonNull
    public final TextView textViewErrorDate;
    @NonNull
    public final TextView textViewErrorImage;
    @NonNull
    public final TextView textViewErrorNominal;
    @NonNull
    public final TextView textViewErrorRekeningOwnerName;
    @NonNull
    public final TextView textViewErrorSelectedBank;
    /**
     * The two label TextViews are held like the rest, and this class sets no text on them.
     */
    @NonNull
    public final TextView textViewLabelDescription;
    @NonNull
    public final TextView textViewLabelPhoto;

    /**
     * Parameter order must match the single call in bind, which passes the root first and then the
     * views in lookup order. Many parameters share a type, so swapped arguments would still
     * compile.
     */
    private ActivityVerifyDonationBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonSend, @NonNull TextInputEditText editTextBirthday, @NonNull TextInputEditText editTextMoney, @NonNull TextInputEditText editTextRekeningOwner, @NonNull AlvitecToolbar alvitecToolbar, @NonNull RecyclerView photosContainer, @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner spinnerBank, @NonNull TextInputLayout textInputLayoutBirthday, @NonNull TextInputLayout textInputLayoutMoney, @NonNull TextInputLayout textInputRekeningOwner, @NonNull TextView textLabelHintSpinnerBank, @NonNull TextView textViewErrorDate, @NonNull TextView textViewErrorImage, @NonNull TextView textViewErrorNominal, @NonNull TextView textViewErrorRekeningOwnerName, @NonNull TextView textViewErrorSelectedBank, @NonNull TextView textViewLabelDescription, @NonNull TextView textViewLabelPhoto) {
        this.rootView = rootView;
        this.buttonSend = buttonSend;
        this.editTextBirthday = editTextBirthday;
        this.editTextMoney = editTextMoney;
        this.editTextRekeningOwner = editTextRekeningOwner;
        this.alvitecToolbar = alvitecToolbar;
        this.photosContainer = photosContainer;
        this.progressBar = progressBar;
        this.spinnerBank = spinnerBank;
        this.textInputLayoutBirthday = textInputLayoutBirthday;
        this.textInputLayoutMoney = textInputLayoutMoney;
        this.textInputRekeningOwner = textInputRekeningOwner;
        this.textLabelHintSpinnerBank = textLabelHintSpinnerBank;
        this.textViewErrorDate = textViewErrorDate;
        this.textViewErrorImage = textViewErrorImage;
        this.textViewErrorNominal = textViewErrorNominal;
        this.textViewErrorRekeningOwnerName = textViewErrorRekeningOwnerName;
        this.textViewErrorSelectedBank = textViewErrorSelectedBank;
        this.textViewLabelDescription = textViewLabelDescription;
        this.textViewLabelPhoto = textViewLabelPhoto;
    }

    @NonNull
    public static ActivityVerifyDonationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the layout is inflated standalone and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyDonationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false so that the returned View is this layout's root,
        // which bind needs. When z is true the root is then added to viewGroup explicitly, and
        // viewGroup must be non-null or addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.activity_verify_donation, viewGroup, false);
        if (!z) {
            return bind(view);
        }
        viewGroup.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityVerifyDonationBinding bind(@NonNull View view) {
        // resourceId always holds the id currently being looked up. If any lookup fails, the
        // remaining nested ifs are skipped and the exception at the end reports that id.
        int resourceId = R.id.buttonSend;
        MaterialButton buttonSend = ViewBindings.findChildViewById(view, resourceId);
        if (buttonSend != null) {
            resourceId = R.id.editTextBirthday;
            TextInputEditText editTextBirthday = ViewBindings.findChildViewById(view, resourceId);
            if (editTextBirthday != null) {
                resourceId = R.id.editTextMoney;
                TextInputEditText editTextMoney = ViewBindings.findChildViewById(view, resourceId);
                if (editTextMoney != null) {
                    resourceId = R.id.editTextRekeningOwner;
                    TextInputEditText editTextRekeningOwner = ViewBindings.findChildViewById(view, resourceId);
                    if (editTextRekeningOwner != null) {
                        // Lookup order is buttonSend, the three edit texts, toolbar, photos,
                        // progress bar, spinner, the three layouts, then the TextViews. With
                        // several ids absent only the first in this order is reported; for
                        // example, missing both spinnerBank and textViewErrorDate names
                        // spinnerBank.
                        resourceId = R.id.alvitecToolbar;
                        AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(view, resourceId);
                        if (alvitecToolbar != null) {
                            resourceId = R.id.photosContainer;
                            RecyclerView photosContainer = ViewBindings.findChildViewById(view, resourceId);
                            if (photosContainer != null) {
                                resourceId = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, resourceId);
                                if (progressBar != null) {
                                    resourceId = R.id.spinnerBank;
                                    AppCompatSpinner spinnerBank = ViewBindings.findChildViewById(view, resourceId);
                                    if (spinnerBank != null) {
                                        // findChildViewById searches the root's descendants at any
                                        // depth but never the root itself, so these layouts may be
                                        // nested anywhere inside the ScrollView.
                                        resourceId = R.id.textInputLayoutBirthday;
                                        TextInputLayout textInputLayoutBirthday = ViewBindings.findChildViewById(view, resourceId);
                                        if (textInputLayoutBirthday != null) {
                                            resourceId = R.id.textInputLayoutMoney;
                                            TextInputLayout textInputLayoutMoney = ViewBindings.findChildViewById(view, resourceId);
                                            if (textInputLayoutMoney != null) {
                                                resourceId = R.id.textInputRekeningOwner;
                                                TextInputLayout textInputRekeningOwner = ViewBindings.findChildViewById(view, resourceId);
                                                if (textInputRekeningOwner != null) {
                                                    resourceId = R.id.textLabelHintSpinnerBank;
                                                    TextView textLabelHintSpinnerBank = ViewBindings.findChildViewById(view, resourceId);
                                                    if (textLabelHintSpinnerBank != null) {
                                                        resourceId = R.id.textViewErrorDate;
                                                        TextView textViewErrorDate = ViewBindings.findChildViewById(view, resourceId);
                                                        if (textViewErrorDate != null) {
                                                            resourceId = R.id.textViewErrorImage;
                                                            TextView textViewErrorImage = ViewBindings.findChildViewById(view, resourceId);
                                                            if (textViewErrorImage != null) {
                                                                resourceId = R.id.textViewErrorNominal;
                                                                TextView textViewErrorNominal = ViewBindings.findChildViewById(view, resourceId);
                                                                if (textViewErrorNominal != null) {
                                                                    resourceId = R.id.textViewErrorRekeningOwnerName;
                                                                    TextView textViewErrorRekeningOwnerName = ViewBindings.findChildViewById(view, resourceId);
                                                                    if (textViewErrorRekeningOwnerName != null) {
                                                                        resourceId = R.id.textViewErrorSelectedBank;
                                                                        TextView textViewErrorSelectedBank = ViewBindings.findChildViewById(view, resourceId);
                                                                        if (textViewErrorSelectedBank != null) {
                                                                            resourceId = R.id.textViewLabelDescription;
                                                                            TextView textViewLabelDescription = ViewBindings.findChildViewById(view, resourceId);
                                                                            if (textViewLabelDescription != null) {
                                                                                resourceId = R.id.textViewLabelPhoto;
                                                                                TextView textViewLabelPhoto = ViewBindings.findChildViewById(view, resourceId);
                                                                                if (textViewLabelPhoto != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The root must be a ScrollView, or this cast throws
                                                                                    // ClassCastException.
                                                                                    return new ActivityVerifyDonationBinding((ScrollView) view, buttonSend, editTextBirthday, editTextMoney, editTextRekeningOwner, alvitecToolbar, photosContainer, progressBar, spinnerBank, textInputLayoutBirthday, textInputLayoutMoney, textInputRekeningOwner, textLabelHintSpinnerBank, textViewErrorDate, textViewErrorImage, textViewErrorNominal, textViewErrorRekeningOwnerName, textViewErrorSelectedBank, textViewLabelDescription, textViewLabelPhoto);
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
        // getResourceName turns the failing id into its full resource name for the message. The
        // exception type is NullPointerException even though nothing null is dereferenced here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received, which is the view inflate produced.
        return this.rootView;
    }
}
