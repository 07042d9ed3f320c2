/*
 * Wraps one inflated donation dialog layout and exposes each of its child views as a typed,
 * non-null field, so callers never look views up by id themselves. There are two ways in. inflate
 * builds the view tree from the dialog_create_donation_v2 layout and hands it to bind. bind takes
 * a tree that already exists, finds every required child by id in a fixed order, and passes them
 * all to the private constructor. No instance is made unless every lookup succeeds. If a view is
 * missing, bind stops at the first one and throws with that id's resource name.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.alvitec.android.donation.R;

/**
 * Each instance is tied to the one view tree it was bound to, and its fields never change after
 * construction. Rebinding the same tree with bind makes a new instance with the same view
 * references. It does not refresh this one.
 */
public final class DialogCreateDonationV2Binding implements ViewBinding {
    /**
     * Holds the top view of the bound tree, which getRoot returns. bind casts it to
     * ConstraintLayout, so a layout whose top element is another type fails with a
     * ClassCastException before any child lookup runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a ConstraintLayout, not a Button, even though it is named like one. Click listeners
     * and enabled state go on the layout itself. There are no MaterialButton methods on it.
     */
    @NonNull
    public final ConstraintLayout buttonChoosePaymentMethod;

    /**
     * Found by id like every other field. It is only guaranteed to exist, not to be visible or
     * enabled; that state belongs to whoever uses the binding.
     */
    @NonNull
    public final MaterialButton buttonContinuePayment;

    /**
     * The four tipping buttons are looked up one by one, in the order 1, 2, 3, 4. If any of them
     * is missing from the layout, binding fails at that one and the later ones are never checked.
     */
    @NonNull
    public final MaterialButton buttonTipping1;

    @NonNull
    public final MaterialButton buttonTipping2;

    @NonNull
    public final MaterialButton buttonTipping3;

    @NonNull
    public final MaterialButton buttonTipping4;

    /**
     * Typed as plain View. bind assigns the lookup result without a cast, so the layout can change
     * this element to any view class without breaking binding.
     */
    @NonNull
    public final View dividerWakaf;

    /**
     * Like the other TextInputEditText fields, this is cast strictly. If the view with this id is
     * a different EditText subclass, bind throws ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final TextInputEditText editTextComment;

    @NonNull
    public final TextInputEditText editTextNominal;

    @NonNull
    public final TextInputEditText editTextTippingNominal;

    @NonNull
    public final TextInputEditText editTextWakafEmail;

    @NonNull
    public final TextInputEditText editTextWakafName;

    @NonNull
    public final TextInputEditText editTextWakafPhone;

    /**
     * The three Group fields are ConstraintLayout helpers. Setting visibility on a Group applies
     * it to all the views it references, so toggling a Group can override visibility that was set
     * directly on those views.
     */
    @NonNull
    public final Group groupInputTipping;

    @NonNull
    public final Group groupPickAmount;

    @NonNull
    public final Group groupTippingThanks;

    /**
     * Typed as plain View despite its image-like name. Code that needs ImageView methods must cast
     * it, and that cast is only valid if the layout element really is an ImageView.
     */
    @NonNull
    public final View imageBackPress;

    @NonNull
    public final ImageView imageTippingOptional;

    @NonNull
    public final ImageView imageTippingThanks;

    @NonNull
    public final ImageView imageTotalChevron;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final TextView inputRpLabel;

    /**
     * Declared as AppCompatImageView, not ImageView. The layout element must be that class or a
     * subclass, or bind fails at this cast.
     */
    @NonNull
    public final AppCompatImageView ivCheckWakaf;

    @NonNull
    public final TextView labelInfoWakafWa;

    /**
     * The ConstraintLayout fields from here to layoutTotal are containers. Their child views are
     * also reachable through their own fields, because bind searches the whole tree below the
     * root, not only its direct children.
     */
    @NonNull
    public final ConstraintLayout layoutBottomMenu;

    @NonNull
    public final ConstraintLayout layoutInfoWakafWa;

    @NonNull
    public final ConstraintLayout layoutInputDataWakaf;

    @NonNull
    public final ConstraintLayout layoutInputNominal;

    @NonNull
    public final ConstraintLayout layoutSummary;

    @NonNull
    public final ConstraintLayout layoutTippingInput;

    @NonNull
    public final ConstraintLayout layoutTippingOptional;

    @NonNull
    public final ConstraintLayout layoutTotal;

    @NonNull
    public final View linesBottomMenu;

    @NonNull
    public final View linesTippingThanks;

    /**
     * The Java name is a camel-cased form of the layout id platform_fee_label. bind looks it up by
     * that underscored resource id, so renaming the id in the layout changes both this field and
     * the lookup.
     */
    @NonNull
    public final TextView platformFeeLabel;

    /**
     * The two RadioButton fields and radioGroupWakaf are bound separately. Checked state can be
     * read either from the buttons or from the group's checked id; the binding does not link them.
     */
    @NonNull
    public final RadioButton radioDiriSendiri;

    @NonNull
    public final RadioGroup radioGroupWakaf;

    @NonNull
    public final RadioButton radioOrangLain;

    /**
     * Looked up by the id root_layout_id among the root's descendants. So it is a nested
     * ConstraintLayout and not the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayoutId;

    /**
     * A NestedScrollView. Views inside it still have their own fields here, so scrolling to one of
     * them needs this reference together with that view's reference.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both switches are SwitchMaterial. A layout that swaps in a plain Switch or SwitchCompat
     * would fail the cast in bind.
     */
    @NonNull
    public final SwitchMaterial switchAllowContacted;

    @NonNull
    public final SwitchMaterial switchAnonymous;

    @NonNull
    public final LinearLayoutCompat tabLayoutWakaf;

    @NonNull
    public final TextView textRp;

    @NonNull
    public final TextView textViewAllowContactedOrganizationName;

    @NonNull
    public final TextView textViewAnonymous;

    @NonNull
    public final TextView textViewBalanceLeftTitle;

    @NonNull
    public final TextView textViewCharacterCount;

    /**
     * Declared as AppCompatTextView while most text fields are plain TextView. The layout element
     * behind this id has to match that narrower type.
     */
    @NonNull
    public final AppCompatTextView textViewChoosePaymentMethod;

    @NonNull
    public final TextView textViewComment;

    @NonNull
    public final TextView textViewNominalError;

    @NonNull
    public final TextView textViewPaymentMethod;

    @NonNull
    public final TextView textViewPaymentMethodEmpty;

    @NonNull
    public final TextView textViewTippingBankTransferWarning;

    @NonNull
    public final TextView textViewTippingBreakdown;

    @NonNull
    public final TextView textViewTippingDesc;

    @NonNull
    public final TextView textViewTippingDonationNominal;

    @NonNull
    public final TextView textViewTippingDonationNominalLabel;

    @NonNull
    public final TextView textViewTippingInputMessage;

    @NonNull
    public final TextView textViewTippingInputOtherNominal;

    @NonNull
    public final TextView textViewTippingOptional;

    @NonNull
    public final TextView textViewTippingPickNominal;

    @NonNull
    public final TextView textViewTippingThanksDesc;

    @NonNull
    public final TextView textViewTippingThanksTitle;

    @NonNull
    public final TextView textViewTippingTipNominal;

    @NonNull
    public final TextView textViewTippingTipNominalLabel;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewTotal;

    @NonNull
    public final TextView textViewTotalLabel;

    @NonNull
    public final TextView textViewWakafECertificateInfo;

    @NonNull
    public final TextView textViewWalletBalance;

    /**
     * The three tv...Error fields pair with the three editTextWakaf... inputs. The binding only
     * holds references; showing or hiding error text is up to its users.
     */
    @NonNull
    public final TextView titlePemberiWakaf;

    @NonNull
    public final TextView titleWakaf;

    @NonNull
    public final TextView tvWakafEmailError;

    @NonNull
    public final TextView tvWakafNameError;

    @NonNull
    public final TextView tvWakafPhoneError;

    /**
     * A RelativeLayout, and the last lookup bind performs. Reaching this point means every earlier
     * required view was found.
     */
    @NonNull
    public final RelativeLayout viewWalletBalance;

    /**
     * Private, so bind is the only way to build an instance. The parameters come in the same order
     * as the field declarations, and bind passes arguments in that order too. Adding a view means
     * changing all three in step, or two references of the same type could silently land in each
     * other's fields.
     */
    private DialogCreateDonationV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout buttonChoosePaymentMethod,
        @NonNull MaterialButton buttonContinuePayment, @NonNull MaterialButton buttonTipping1,
        @NonNull MaterialButton buttonTipping2, @NonNull MaterialButton buttonTipping3,
        @NonNull MaterialButton buttonTipping4, @NonNull View dividerWakaf,
        @NonNull TextInputEditText editTextComment, @NonNull TextInputEditText editTextNominal,
        @NonNull TextInputEditText editTextTippingNominal,
        @NonNull TextInputEditText editTextWakafEmail,
        @NonNull TextInputEditText editTextWakafName, @NonNull TextInputEditText editTextWakafPhone,
        @NonNull Group groupInputTipping, @NonNull Group groupPickAmount,
        @NonNull Group groupTippingThanks, @NonNull View imageBackPress,
        @NonNull ImageView imageTippingOptional, @NonNull ImageView imageTippingThanks,
        @NonNull ImageView imageTotalChevron, @NonNull ImageView imageViewLogo,
        @NonNull TextView inputRpLabel, @NonNull AppCompatImageView ivCheckWakaf,
        @NonNull TextView labelInfoWakafWa, @NonNull ConstraintLayout layoutBottomMenu,
        @NonNull ConstraintLayout layoutInfoWakafWa, @NonNull ConstraintLayout layoutInputDataWakaf,
        @NonNull ConstraintLayout layoutInputNominal, @NonNull ConstraintLayout layoutSummary,
        @NonNull ConstraintLayout layoutTippingInput,
        @NonNull ConstraintLayout layoutTippingOptional, @NonNull ConstraintLayout layoutTotal,
        @NonNull View linesBottomMenu, @NonNull View linesTippingThanks,
        @NonNull TextView platformFeeLabel, @NonNull RadioButton radioDiriSendiri,
        @NonNull RadioGroup radioGroupWakaf, @NonNull RadioButton radioOrangLain,
        @NonNull ConstraintLayout rootLayoutId, @NonNull NestedScrollView scrollView,
        @NonNull SwitchMaterial switchAllowContacted, @NonNull SwitchMaterial switchAnonymous,
        @NonNull LinearLayoutCompat tabLayoutWakaf, @NonNull TextView textRp,
        @NonNull TextView textViewAllowContactedOrganizationName,
        @NonNull TextView textViewAnonymous, @NonNull TextView textViewBalanceLeftTitle,
        @NonNull TextView textViewCharacterCount,
        @NonNull AppCompatTextView textViewChoosePaymentMethod,
        @NonNull TextView textViewComment, @NonNull TextView textViewNominalError,
        @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewPaymentMethodEmpty,
        @NonNull TextView textViewTippingBankTransferWarning,
        @NonNull TextView textViewTippingBreakdown, @NonNull TextView textViewTippingDesc,
        @NonNull TextView textViewTippingDonationNominal,
        @NonNull TextView textViewTippingDonationNominalLabel,
        @NonNull TextView textViewTippingInputMessage,
        @NonNull TextView textViewTippingInputOtherNominal,
        @NonNull TextView textViewTippingOptional, @NonNull TextView textViewTippingPickNominal,
        @NonNull TextView textViewTippingThanksDesc, @NonNull TextView textViewTippingThanksTitle,
        @NonNull TextView textViewTippingTipNominal,
        @NonNull TextView textViewTippingTipNominalLabel, @NonNull TextView textViewTitle,
        @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel,
        @NonNull TextView textViewWakafECertificateInfo, @NonNull TextView textViewWalletBalance,
        @NonNull TextView titlePemberiWakaf, @NonNull TextView titleWakaf,
        @NonNull TextView tvWakafEmailError, @NonNull TextView tvWakafNameError,
        @NonNull TextView tvWakafPhoneError, @NonNull RelativeLayout viewWalletBalance) {
        // Stores exactly the object bind received. No copy or wrapper is made, so changes through
        // the binding act on the live view tree.
        this.rootView = rootView;
        this.buttonChoosePaymentMethod = buttonChoosePaymentMethod;
        this.buttonContinuePayment = buttonContinuePayment;
        this.buttonTipping1 = buttonTipping1;
        this.buttonTipping2 = buttonTipping2;
        this.buttonTipping3 = buttonTipping3;
        this.buttonTipping4 = buttonTipping4;
        this.dividerWakaf = dividerWakaf;
        this.editTextComment = editTextComment;
        this.editTextNominal = editTextNominal;
        this.editTextTippingNominal = editTextTippingNominal;
        this.editTextWakafEmail = editTextWakafEmail;
        this.editTextWakafName = editTextWakafName;
        this.editTextWakafPhone = editTextWakafPhone;
        this.groupInputTipping = groupInputTipping;
        this.groupPickAmount = groupPickAmount;
        this.groupTippingThanks = groupTippingThanks;
        this.imageBackPress = imageBackPress;
        this.imageTippingOptional = imageTippingOptional;
        this.imageTippingThanks = imageTippingThanks;
        this.imageTotalChevron = imageTotalChevron;
        this.imageViewLogo = imageViewLogo;
        this.inputRpLabel = inputRpLabel;
        this.ivCheckWakaf = ivCheckWakaf;
        this.labelInfoWakafWa = labelInfoWakafWa;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutInfoWakafWa = layoutInfoWakafWa;
        this.layoutInputDataWakaf = layoutInputDataWakaf;
        this.layoutInputNominal = layoutInputNominal;
        this.layoutSummary = layoutSummary;
        this.layoutTippingInput = layoutTippingInput;
        this.layoutTippingOptional = layoutTippingOptional;
        this.layoutTotal = layoutTotal;
        this.linesBottomMenu = linesBottomMenu;
        this.linesTippingThanks = linesTippingThanks;
        this.platformFeeLabel = platformFeeLabel;
        this.radioDiriSendiri = radioDiriSendiri;
        this.radioGroupWakaf = radioGroupWakaf;
        this.radioOrangLain = radioOrangLain;
        this.rootLayoutId = rootLayoutId;
        this.scrollView = scrollView;
        this.switchAllowContacted = switchAllowContacted;
        this.switchAnonymous = switchAnonymous;
        this.tabLayoutWakaf = tabLayoutWakaf;
        this.textRp = textRp;
        this.textViewAllowContactedOrganizationName = textViewAllowContactedOrganizationName;
        this.textViewAnonymous = textViewAnonymous;
        this.textViewBalanceLeftTitle = textViewBalanceLeftTitle;
        this.textViewCharacterCount = textViewCharacterCount;
        this.textViewChoosePaymentMethod = textViewChoosePaymentMethod;
        this.textViewComment = textViewComment;
        this.textViewNominalError = textViewNominalError;
        this.textViewPaymentMethod = textViewPaymentMethod;
        this.textViewPaymentMethodEmpty = textViewPaymentMethodEmpty;
        this.textViewTippingBankTransferWarning = textViewTippingBankTransferWarning;
        this.textViewTippingBreakdown = textViewTippingBreakdown;
        this.textViewTippingDesc = textViewTippingDesc;
        this.textViewTippingDonationNominal = textViewTippingDonationNominal;
        this.textViewTippingDonationNominalLabel = textViewTippingDonationNominalLabel;
        this.textViewTippingInputMessage = textViewTippingInputMessage;
        this.textViewTippingInputOtherNominal = textViewTippingInputOtherNominal;
        this.textViewTippingOptional = textViewTippingOptional;
        this.textViewTippingPickNominal = textViewTippingPickNominal;
        this.textViewTippingThanksDesc = textViewTippingThanksDesc;
        this.textViewTippingThanksTitle = textViewTippingThanksTitle;
        this.textViewTippingTipNominal = textViewTippingTipNominal;
        this.textViewTippingTipNominalLabel = textViewTippingTipNominalLabel;
        this.textViewTitle = textViewTitle;
        this.textViewTotal = textViewTotal;
        this.textViewTotalLabel = textViewTotalLabel;
        this.textViewWakafECertificateInfo = textViewWakafECertificateInfo;
        this.textViewWalletBalance = textViewWalletBalance;
        this.titlePemberiWakaf = titlePemberiWakaf;
        this.titleWakaf = titleWakaf;
        this.tvWakafEmailError = tvWakafEmailError;
        this.tvWakafNameError = tvWakafNameError;
        this.tvWakafPhoneError = tvWakafPhoneError;
        this.viewWalletBalance = viewWalletBalance;
    }

    /**
     * Returns the same view that was passed to bind or made by inflate. This is the view to set as
     * dialog or activity content, or to add to a parent when inflate was called with
     * attachToParent false.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The layout's own root layout parameters cannot be
     * resolved against a parent, so the caller must set suitable ones when it adds getRoot to a
     * container.
     */
    @NonNull
    public static DialogCreateDonationV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false is always valid here, because the attach branch in the longer
        // overload is skipped when the flag is false.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, the root is added through
     * parent.addView, which needs a real parent.
     */
    @NonNull
    public static DialogCreateDonationV2Binding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is requested. The parent
        // is still passed so LayoutInflater can build the right layout parameters for it.
        // LayoutInflater then returns the layout root itself, not the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_create_donation_v2, parent, false);
        // The root is attached by hand only after inflation, so the view handed to bind is the
        // layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Reuses the same lookup path as external callers of bind. A freshly inflated tree that
        // lacks a required id fails here with the same exception.
        return bind(root);
    }

    /**
     * rootView must be the top of a tree built from this layout, or one with the same ids and view
     * types. The lookups cover only descendants, so a required id sitting on rootView itself would
     * not be found. On success every field is non-null.
     */
    @NonNull
    public static DialogCreateDonationV2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found and the error message can name it.
        int id;
        // A labeled block used as an early exit. Any break jumps past the constructor call
        // straight to the throw at the end. Falling off the end of the block cannot happen,
        // because the block finishes with a return.
        missingId: {
            // Each step sets id before the lookup, not after. That keeps id pointing at the view
            // being searched when its null check breaks out. For example, if buttonTipping3 is
            // absent, id equals R.id.buttonTipping3 at the throw.
            id = R.id.buttonChoosePaymentMethod;
            // ViewBindings.findChildViewById searches rootView's descendants and returns null when
            // nothing has this id. A match of the wrong class fails at this cast with a
            // ClassCastException, not through the null path.
            ConstraintLayout buttonChoosePaymentMethod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // Only the first missing view is reported. The order of these checks decides which id
            // appears in the error when several are absent at once.
            if (buttonChoosePaymentMethod == null) {
                break missingId;
            }

            id = R.id.buttonContinuePayment;
            MaterialButton buttonContinuePayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonContinuePayment == null) {
                break missingId;
            }

            id = R.id.buttonTipping1;
            MaterialButton buttonTipping1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTipping1 == null) {
                break missingId;
            }

            id = R.id.buttonTipping2;
            MaterialButton buttonTipping2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTipping2 == null) {
                break missingId;
            }

            id = R.id.buttonTipping3;
            MaterialButton buttonTipping3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTipping3 == null) {
                break missingId;
            }

            id = R.id.buttonTipping4;
            MaterialButton buttonTipping4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTipping4 == null) {
                break missingId;
            }

            id = R.id.dividerWakaf;
            // No cast here. The field type is View, so any element carrying this id is accepted.
            View dividerWakaf = ViewBindings.findChildViewById(rootView, id);
            if (dividerWakaf == null) {
                break missingId;
            }

            id = R.id.editTextComment;
            TextInputEditText editTextComment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) {
                break missingId;
            }

            id = R.id.editTextNominal;
            TextInputEditText editTextNominal = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextNominal == null) {
                break missingId;
            }

            id = R.id.editTextTippingNominal;
            TextInputEditText editTextTippingNominal = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextTippingNominal == null) {
                break missingId;
            }

            id = R.id.editTextWakafEmail;
            TextInputEditText editTextWakafEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextWakafEmail == null) {
                break missingId;
            }

            id = R.id.editTextWakafName;
            TextInputEditText editTextWakafName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextWakafName == null) {
                break missingId;
            }

            id = R.id.editTextWakafPhone;
            TextInputEditText editTextWakafPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextWakafPhone == null) {
                break missingId;
            }

            id = R.id.groupInputTipping;
            Group groupInputTipping = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupInputTipping == null) {
                break missingId;
            }

            id = R.id.groupPickAmount;
            Group groupPickAmount = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupPickAmount == null) {
                break missingId;
            }

            id = R.id.groupTippingThanks;
            Group groupTippingThanks = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupTippingThanks == null) {
                break missingId;
            }

            id = R.id.imageBackPress;
            // Also uncast, like dividerWakaf and the two lines views below. These four lookups can
            // only fail by being absent, never by having the wrong type.
            View imageBackPress = ViewBindings.findChildViewById(rootView, id);
            if (imageBackPress == null) {
                break missingId;
            }

            id = R.id.imageTippingOptional;
            ImageView imageTippingOptional = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTippingOptional == null) {
                break missingId;
            }

            id = R.id.imageTippingThanks;
            ImageView imageTippingThanks = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTippingThanks == null) {
                break missingId;
            }

            id = R.id.imageTotalChevron;
            ImageView imageTotalChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTotalChevron == null) {
                break missingId;
            }

            id = R.id.imageViewLogo;
            ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.inputRpLabel;
            TextView inputRpLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputRpLabel == null) {
                break missingId;
            }

            id = R.id.ivCheckWakaf;
            AppCompatImageView ivCheckWakaf = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckWakaf == null) {
                break missingId;
            }

            id = R.id.labelInfoWakafWa;
            TextView labelInfoWakafWa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelInfoWakafWa == null) {
                break missingId;
            }

            id = R.id.layoutBottomMenu;
            ConstraintLayout layoutBottomMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomMenu == null) {
                break missingId;
            }

            id = R.id.layoutInfoWakafWa;
            ConstraintLayout layoutInfoWakafWa = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoWakafWa == null) {
                break missingId;
            }

            id = R.id.layoutInputDataWakaf;
            ConstraintLayout layoutInputDataWakaf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInputDataWakaf == null) {
                break missingId;
            }

            id = R.id.layoutInputNominal;
            ConstraintLayout layoutInputNominal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInputNominal == null) {
                break missingId;
            }

            id = R.id.layoutSummary;
            ConstraintLayout layoutSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSummary == null) {
                break missingId;
            }

            id = R.id.layoutTippingInput;
            ConstraintLayout layoutTippingInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTippingInput == null) {
                break missingId;
            }

            id = R.id.layoutTippingOptional;
            ConstraintLayout layoutTippingOptional = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTippingOptional == null) {
                break missingId;
            }

            id = R.id.layoutTotal;
            ConstraintLayout layoutTotal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.linesBottomMenu;
            View linesBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (linesBottomMenu == null) {
                break missingId;
            }

            id = R.id.linesTippingThanks;
            View linesTippingThanks = ViewBindings.findChildViewById(rootView, id);
            if (linesTippingThanks == null) {
                break missingId;
            }

            // The resource id keeps underscores while the local variable and field are camel case.
            // The lookup itself only uses the numeric R.id value.
            id = R.id.platform_fee_label;
            TextView platformFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (platformFeeLabel == null) {
                break missingId;
            }

            id = R.id.radioDiriSendiri;
            RadioButton radioDiriSendiri = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioDiriSendiri == null) {
                break missingId;
            }

            id = R.id.radioGroupWakaf;
            RadioGroup radioGroupWakaf = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroupWakaf == null) {
                break missingId;
            }

            id = R.id.radioOrangLain;
            RadioButton radioOrangLain = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioOrangLain == null) {
                break missingId;
            }

            // Searched below the root like every other id. If only the top view carried
            // root_layout_id, this lookup would return null and binding would stop here.
            id = R.id.root_layout_id;
            ConstraintLayout rootLayoutId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayoutId == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switchAllowContacted;
            SwitchMaterial switchAllowContacted = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (switchAllowContacted == null) {
                break missingId;
            }

            id = R.id.switchAnonymous;
            SwitchMaterial switchAnonymous = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (switchAnonymous == null) {
                break missingId;
            }

            id = R.id.tabLayoutWakaf;
            LinearLayoutCompat tabLayoutWakaf = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutWakaf == null) {
                break missingId;
            }

            id = R.id.textRp;
            TextView textRp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRp == null) {
                break missingId;
            }

            id = R.id.textViewAllowContactedOrganizationName;
            TextView textViewAllowContactedOrganizationName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAllowContactedOrganizationName == null) {
                break missingId;
            }

            id = R.id.textViewAnonymous;
            TextView textViewAnonymous = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAnonymous == null) {
                break missingId;
            }

            id = R.id.textViewBalanceLeftTitle;
            TextView textViewBalanceLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceLeftTitle == null) {
                break missingId;
            }

            id = R.id.textViewCharacterCount;
            TextView textViewCharacterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCharacterCount == null) {
                break missingId;
            }

            id = R.id.textViewChoosePaymentMethod;
            AppCompatTextView textViewChoosePaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewChoosePaymentMethod == null) {
                break missingId;
            }

            id = R.id.textViewComment;
            TextView textViewComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewComment == null) {
                break missingId;
            }

            id = R.id.textViewNominalError;
            TextView textViewNominalError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNominalError == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethod;
            TextView textViewPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethodEmpty;
            TextView textViewPaymentMethodEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPaymentMethodEmpty == null) {
                break missingId;
            }

            id = R.id.textViewTippingBankTransferWarning;
            TextView textViewTippingBankTransferWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingBankTransferWarning == null) {
                break missingId;
            }

            id = R.id.textViewTippingBreakdown;
            TextView textViewTippingBreakdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingBreakdown == null) {
                break missingId;
            }

            id = R.id.textViewTippingDesc;
            TextView textViewTippingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingDesc == null) {
                break missingId;
            }

            id = R.id.textViewTippingDonationNominal;
            TextView textViewTippingDonationNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingDonationNominal == null) {
                break missingId;
            }

            id = R.id.textViewTippingDonationNominalLabel;
            TextView textViewTippingDonationNominalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingDonationNominalLabel == null) {
                break missingId;
            }

            id = R.id.textViewTippingInputMessage;
            TextView textViewTippingInputMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingInputMessage == null) {
                break missingId;
            }

            id = R.id.textViewTippingInputOtherNominal;
            TextView textViewTippingInputOtherNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingInputOtherNominal == null) {
                break missingId;
            }

            id = R.id.textViewTippingOptional;
            TextView textViewTippingOptional = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingOptional == null) {
                break missingId;
            }

            id = R.id.textViewTippingPickNominal;
            TextView textViewTippingPickNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingPickNominal == null) {
                break missingId;
            }

            id = R.id.textViewTippingThanksDesc;
            TextView textViewTippingThanksDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingThanksDesc == null) {
                break missingId;
            }

            id = R.id.textViewTippingThanksTitle;
            TextView textViewTippingThanksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingThanksTitle == null) {
                break missingId;
            }

            id = R.id.textViewTippingTipNominal;
            TextView textViewTippingTipNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingTipNominal == null) {
                break missingId;
            }

            id = R.id.textViewTippingTipNominalLabel;
            TextView textViewTippingTipNominalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTippingTipNominalLabel == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewTotal;
            TextView textViewTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }

            id = R.id.textViewTotalLabel;
            TextView textViewTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalLabel == null) {
                break missingId;
            }

            id = R.id.textViewWakafECertificateInfo;
            TextView textViewWakafECertificateInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewWakafECertificateInfo == null) {
                break missingId;
            }

            id = R.id.textViewWalletBalance;
            TextView textViewWalletBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewWalletBalance == null) {
                break missingId;
            }

            id = R.id.titlePemberiWakaf;
            TextView titlePemberiWakaf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titlePemberiWakaf == null) {
                break missingId;
            }

            id = R.id.titleWakaf;
            TextView titleWakaf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleWakaf == null) {
                break missingId;
            }

            id = R.id.tvWakafEmailError;
            TextView tvWakafEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWakafEmailError == null) {
                break missingId;
            }

            id = R.id.tvWakafNameError;
            TextView tvWakafNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWakafNameError == null) {
                break missingId;
            }

            id = R.id.tvWakafPhoneError;
            TextView tvWakafPhoneError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWakafPhoneError == null) {
                break missingId;
            }

            // The final required lookup. Every view checked before it has already passed, so a
            // break here makes viewWalletBalance the reported id.
            id = R.id.viewWalletBalance;
            RelativeLayout viewWalletBalance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewWalletBalance == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all child lookups have succeeded. So a
            // tree with a wrong top-level type but all children present still gets through every
            // lookup before failing.
            return new DialogCreateDonationV2Binding((ConstraintLayout) rootView,
                buttonChoosePaymentMethod, buttonContinuePayment, buttonTipping1, buttonTipping2,
                buttonTipping3, buttonTipping4, dividerWakaf, editTextComment, editTextNominal,
                editTextTippingNominal, editTextWakafEmail, editTextWakafName, editTextWakafPhone,
                groupInputTipping, groupPickAmount, groupTippingThanks, imageBackPress,
                imageTippingOptional, imageTippingThanks, imageTotalChevron, imageViewLogo,
                inputRpLabel, ivCheckWakaf, labelInfoWakafWa, layoutBottomMenu, layoutInfoWakafWa,
                layoutInputDataWakaf, layoutInputNominal, layoutSummary, layoutTippingInput,
                layoutTippingOptional, layoutTotal, linesBottomMenu, linesTippingThanks,
                platformFeeLabel, radioDiriSendiri, radioGroupWakaf, radioOrangLain, rootLayoutId,
                scrollView, switchAllowContacted, switchAnonymous, tabLayoutWakaf, textRp,
                textViewAllowContactedOrganizationName, textViewAnonymous,
                textViewBalanceLeftTitle, textViewCharacterCount, textViewChoosePaymentMethod,
                textViewComment, textViewNominalError, textViewPaymentMethod,
                textViewPaymentMethodEmpty, textViewTippingBankTransferWarning,
                textViewTippingBreakdown, textViewTippingDesc, textViewTippingDonationNominal,
                textViewTippingDonationNominalLabel, textViewTippingInputMessage,
                textViewTippingInputOtherNominal, textViewTippingOptional,
                textViewTippingPickNominal, textViewTippingThanksDesc, textViewTippingThanksTitle,
                textViewTippingTipNominal, textViewTippingTipNominalLabel, textViewTitle,
                textViewTotal, textViewTotalLabel, textViewWakafECertificateInfo,
                textViewWalletBalance, titlePemberiWakaf, titleWakaf, tvWakafEmailError,
                tvWakafNameError, tvWakafPhoneError, viewWalletBalance);
        }
        // Turns the numeric id left by the failed lookup into a resource name for the message.
        // This needs the id to exist in rootView's resources, which holds for every R.id value
        // used above.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a lookup returned null. A wrong view type surfaces earlier as
        // ClassCastException, and neither case returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
