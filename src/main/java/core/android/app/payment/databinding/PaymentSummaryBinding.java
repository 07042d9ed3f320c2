/*
 * Holds typed references to the payment summary layout's views, found once by id so callers need
 * no lookups of their own. inflate builds the tree with attachment off, attaches it by hand when
 * asked, and passes it to bind. bind looks up each required child in a fixed order and builds the
 * binding only when all eight are found. The layout's root must be a ConstraintLayout, because
 * bind casts it without a check.
 */
package core.android.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.kbpl.button.KbplButton;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_payment; every field is non-null once bound. */
public final class PaymentSummaryBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns so callers can hand it to setContentView or add it to
   * a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonBackToCampaign;

  @NonNull
  public final MaterialButton buttonDonateAgain;

  @NonNull
  public final KbplButton buttonPaymentStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewZakat;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVerseZakat;

  /**
   * Private, so instances come only from bind, which has already checked every view; that is why
   * no field can be null.
   */
  private PaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonBackToCampaign,
      @NonNull MaterialButton buttonDonateAgain,
      @NonNull KbplButton buttonPaymentStatus,
      @NonNull ImageView imageView,
      @NonNull ImageView imageViewZakat,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewVerseZakat) {
    this.rootView = rootView;
    this.buttonBackToCampaign = buttonBackToCampaign;
    this.buttonDonateAgain = buttonDonateAgain;
    this.buttonPaymentStatus = buttonPaymentStatus;
    this.imageView = imageView;
    this.imageViewZakat = imageViewZakat;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewVerseZakat = textViewVerseZakat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still resolves the root's
    // layout params, and attaching below means this method returns the layout's root rather than
    // the parent.
    View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_payment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block straight to the error path below. Getting
    // to the return means every view was found.
    missingId: {
      id = com.alvitec.android.payment.R.id.buttonBackToCampaign;
      KbplButton buttonBackToCampaign = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToCampaign == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.buttonDonateAgain;
      MaterialButton buttonDonateAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonateAgain == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.buttonPaymentStatus;
      KbplButton buttonPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentStatus == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.imageViewZakat;
      ImageView imageViewZakat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZakat == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.textViewVerseZakat;
      TextView textViewVerseZakat = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerseZakat == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is some other ViewGroup.
      return new PaymentSummaryBinding((ConstraintLayout) rootView,
          buttonBackToCampaign,
          buttonDonateAgain,
          buttonPaymentStatus,
          imageView,
          imageViewZakat,
          textViewDescription,
          textViewTitle,
          textViewVerseZakat);
    }
    // getResourceName returns the full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries its name. The failure then
    // points at the layout, not at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
