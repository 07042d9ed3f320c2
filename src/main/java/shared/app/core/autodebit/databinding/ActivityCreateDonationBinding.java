/*
 * Turns the create-donation layout from the autodebit UI module into 20 typed view fields plus the
 * root. inflate builds the view tree and passes its root to bind. bind looks up each view by id in
 * field order and hands them all to the private constructor in that same order. The fields cover
 * email and nominal inputs, a recycler view for unit items, payment-method label, name and logo,
 * three error texts, an androidx Toolbar and four ConstraintLayout sections.
 */
package shared.app.core.autodebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Typed references to the views of layout/activity_create_donation; every field is non-null once bound. */
public final class ActivityCreateDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmDonation;

  /**
   * Both inputs are TextInputEditText, so the views under these ids must be that class or a
   * subclass; a plain EditText fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextNominal;

  @NonNull
  public final ImageView imageViewDonation;

  @NonNull
  public final ImageView imageViewPaymentLogo;

  /**
   * An EpoxyRecyclerView or a subclass is required under this id; a plain RecyclerView would fail
   * the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerViewUnitItem;

  @NonNull
  public final TextView textViewDonationDate;

  @NonNull
  public final TextView textViewDonationTitle;

  @NonNull
  public final TextView textViewEmailSubTitle;

  @NonNull
  public final TextView textViewEmailTitle;

  @NonNull
  public final TextView textViewErrorEmail;

  @NonNull
  public final TextView textViewErrorPaymentMethod;

  @NonNull
  public final TextView textViewErrorUnitPrice;

  @NonNull
  public final TextView textViewPaymentMethodLabel;

  @NonNull
  public final TextView textViewPaymentMethodName;

  /**
   * Typed as the androidx Toolbar, not the AlvitecToolbar held by the claim bindings, so the view
   * under this id only needs to be an androidx Toolbar or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * First of four ConstraintLayout sections; each is found by id below the root, so none of them
   * can be the root itself.
   */
  @NonNull
  public final ConstraintLayout viewDonationDate;

  @NonNull
  public final ConstraintLayout viewEmail;

  @NonNull
  public final ConstraintLayout viewSelectPaymentMethod;

  @NonNull
  public final ConstraintLayout viewSelectedPaymentMethod;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityCreateDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmDonation,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextNominal,
      @NonNull ImageView imageViewDonation,
      @NonNull ImageView imageViewPaymentLogo,
      @NonNull EpoxyRecyclerView recyclerViewUnitItem,
      @NonNull TextView textViewDonationDate,
      @NonNull TextView textViewDonationTitle,
      @NonNull TextView textViewEmailSubTitle,
      @NonNull TextView textViewEmailTitle,
      @NonNull TextView textViewErrorEmail,
      @NonNull TextView textViewErrorPaymentMethod,
      @NonNull TextView textViewErrorUnitPrice,
      @NonNull TextView textViewPaymentMethodLabel,
      @NonNull TextView textViewPaymentMethodName,
      @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout viewDonationDate,
      @NonNull ConstraintLayout viewEmail,
      @NonNull ConstraintLayout viewSelectPaymentMethod,
      @NonNull ConstraintLayout viewSelectedPaymentMethod) {
    this.rootView = rootView;
    this.buttonConfirmDonation = buttonConfirmDonation;
    this.editTextEmail = editTextEmail;
    this.editTextNominal = editTextNominal;
    this.imageViewDonation = imageViewDonation;
    this.imageViewPaymentLogo = imageViewPaymentLogo;
    this.recyclerViewUnitItem = recyclerViewUnitItem;
    this.textViewDonationDate = textViewDonationDate;
    this.textViewDonationTitle = textViewDonationTitle;
    this.textViewEmailSubTitle = textViewEmailSubTitle;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewErrorEmail = textViewErrorEmail;
    this.textViewErrorPaymentMethod = textViewErrorPaymentMethod;
    this.textViewErrorUnitPrice = textViewErrorUnitPrice;
    this.textViewPaymentMethodLabel = textViewPaymentMethodLabel;
    this.textViewPaymentMethodName = textViewPaymentMethodName;
    this.toolbar = toolbar;
    this.viewDonationDate = viewDonationDate;
    this.viewEmail = viewEmail;
    this.viewSelectPaymentMethod = viewSelectPaymentMethod;
    this.viewSelectedPaymentMethod = viewSelectedPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so bind gets the layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.alvitec.android.autodebitui.R.layout.activity_create_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityCreateDonationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break keeps it, so the exception names the first
    // missing view in field order.
    int id;
    missingId: {
      // Only the earliest missing id is reported, so a layout lacking several of these views shows
      // them one run at a time.
      id = com.alvitec.android.autodebitui.R.id.buttonConfirmDonation;
      MaterialButton buttonConfirmDonation = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.editTextNominal;
      TextInputEditText editTextNominal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.imageViewDonation;
      ImageView imageViewDonation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.imageViewPaymentLogo;
      ImageView imageViewPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentLogo == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.recyclerViewUnitItem;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of breaking out.
      EpoxyRecyclerView recyclerViewUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnitItem == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewDonationDate;
      TextView textViewDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationDate == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewDonationTitle;
      TextView textViewDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewEmailSubTitle;
      TextView textViewEmailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailSubTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewEmailTitle;
      TextView textViewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewErrorEmail;
      TextView textViewErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewErrorPaymentMethod;
      TextView textViewErrorPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorPaymentMethod == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewErrorUnitPrice;
      TextView textViewErrorUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorUnitPrice == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewPaymentMethodLabel;
      TextView textViewPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewPaymentMethodName;
      TextView textViewPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodName == null) {
        break missingId;
      }

      // Uses the autodebit UI module's toolbar id; the cast to Toolbar happens on assignment like
      // every other lookup.
      id = com.alvitec.android.autodebitui.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewDonationDate;
      ConstraintLayout viewDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDonationDate == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewEmail;
      ConstraintLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewSelectPaymentMethod;
      ConstraintLayout viewSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPaymentMethod == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewSelectedPaymentMethod;
      ConstraintLayout viewSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedPaymentMethod == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The nine TextViews or the four
      // ConstraintLayouts could be swapped among themselves without a compile error, which would
      // attach the wrong view to a field.
      return new ActivityCreateDonationBinding((ConstraintLayout) rootView,
          buttonConfirmDonation,
          editTextEmail,
          editTextNominal,
          imageViewDonation,
          imageViewPaymentLogo,
          recyclerViewUnitItem,
          textViewDonationDate,
          textViewDonationTitle,
          textViewEmailSubTitle,
          textViewEmailTitle,
          textViewErrorEmail,
          textViewErrorPaymentMethod,
          textViewErrorUnitPrice,
          textViewPaymentMethodLabel,
          textViewPaymentMethodName,
          toolbar,
          viewDonationDate,
          viewEmail,
          viewSelectPaymentMethod,
          viewSelectedPaymentMethod);
    }
    // Reached only by a break. For example, if the first 18 lookups succeed but
    // viewSelectPaymentMethod is absent, id holds its id and the message ends in
    // id/viewSelectPaymentMethod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
