/*
 * Binds the main module's activity_jenius_summary layout to twenty-three typed fields plus the
 * root. The layout holds a toolbar, amount and due-date cards, a payment-guide card, and hour,
 * minute and second labels and values with two colon texts. inflate hands the new tree to bind,
 * which looks up the twenty-two child ids one at a time in field order. Only when all of them are
 * found does bind call the constructor, passing the root for both rootView and constraintLayout.
 * The first missing id stops the lookups and is named in a NullPointerException, so a layout
 * change that drops or renames an id fails when bind runs.
 */
package app.modules.main.jenius.databinding;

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

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Typed references to the views of layout/activity_jenius_summary; every field is non-null once bound. */
public final class ActivityJeniusSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks, so if several ids are missing, the error names this one
   * ahead of the rest.
   */
  @NonNull
  public final MaterialCardView amountOfDonateContainer;

  @NonNull
  public final MaterialButton buttonCancelTopup;

  @NonNull
  public final ImageView buttonChevronPaymentGuide;

  /**
   * Declared as plain View, so whatever view class the layout uses under this id is accepted,
   * while every other field's lookup also checks its class.
   */
  @NonNull
  public final View buttonPaymentGuide;

  @NonNull
  public final MaterialCardView dueDateContainer;

  @NonNull
  public final MaterialCardView guidePayment;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final TextView textViewAmountOfDonation;

  @NonNull
  public final TextView textViewAmountOfDonationLabel;

  @NonNull
  public final TextView textViewDueDate;

  @NonNull
  public final TextView textViewFirstColon;

  @NonNull
  public final TextView textViewHourLabel;

  @NonNull
  public final TextView textViewHourValue;

  @NonNull
  public final TextView textViewMinuteLabel;

  @NonNull
  public final TextView textViewMinuteValue;

  @NonNull
  public final TextView textViewPaymentGuide;

  @NonNull
  public final TextView textViewPaymentGuideDescription;

  @NonNull
  public final TextView textViewPaymentInstruction;

  @NonNull
  public final TextView textViewPleasePayInTime;

  @NonNull
  public final TextView textViewSecondColon;

  @NonNull
  public final TextView textViewSecondLabel;

  @NonNull
  public final TextView textViewSecondValue;

  /**
   * The same object as rootView, because bind passes the root view for both; it is the layout's
   * root, not a nested container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Public, so code can build a binding without the id checks in bind. The arguments are
   * positional, and swapping two of the many TextView parameters compiles without complaint and
   * binds the wrong views.
   */
  public ActivityJeniusSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView amountOfDonateContainer,
      @NonNull MaterialButton buttonCancelTopup,
      @NonNull ImageView buttonChevronPaymentGuide,
      @NonNull View buttonPaymentGuide,
      @NonNull MaterialCardView dueDateContainer,
      @NonNull MaterialCardView guidePayment,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull TextView textViewAmountOfDonation,
      @NonNull TextView textViewAmountOfDonationLabel,
      @NonNull TextView textViewDueDate,
      @NonNull TextView textViewFirstColon,
      @NonNull TextView textViewHourLabel,
      @NonNull TextView textViewHourValue,
      @NonNull TextView textViewMinuteLabel,
      @NonNull TextView textViewMinuteValue,
      @NonNull TextView textViewPaymentGuide,
      @NonNull TextView textViewPaymentGuideDescription,
      @NonNull TextView textViewPaymentInstruction,
      @NonNull TextView textViewPleasePayInTime,
      @NonNull TextView textViewSecondColon,
      @NonNull TextView textViewSecondLabel,
      @NonNull TextView textViewSecondValue,
      @NonNull ConstraintLayout constraintLayout) {
    // No null checks are made here; @NonNull only annotates, so the fields are non-null only when
    // the values come from bind.
    this.rootView = rootView;
    this.amountOfDonateContainer = amountOfDonateContainer;
    this.buttonCancelTopup = buttonCancelTopup;
    this.buttonChevronPaymentGuide = buttonChevronPaymentGuide;
    this.buttonPaymentGuide = buttonPaymentGuide;
    this.dueDateContainer = dueDateContainer;
    this.guidePayment = guidePayment;
    this.alvitecToolbar = alvitecToolbar;
    this.textViewAmountOfDonation = textViewAmountOfDonation;
    this.textViewAmountOfDonationLabel = textViewAmountOfDonationLabel;
    this.textViewDueDate = textViewDueDate;
    this.textViewFirstColon = textViewFirstColon;
    this.textViewHourLabel = textViewHourLabel;
    this.textViewHourValue = textViewHourValue;
    this.textViewMinuteLabel = textViewMinuteLabel;
    this.textViewMinuteValue = textViewMinuteValue;
    this.textViewPaymentGuide = textViewPaymentGuide;
    this.textViewPaymentGuideDescription = textViewPaymentGuideDescription;
    this.textViewPaymentInstruction = textViewPaymentInstruction;
    this.textViewPleasePayInTime = textViewPleasePayInTime;
    this.textViewSecondColon = textViewSecondColon;
    this.textViewSecondLabel = textViewSecondLabel;
    this.textViewSecondValue = textViewSecondValue;
    this.constraintLayout = constraintLayout;
  }

  /**
   * After inflate, the host must place this view itself, for example with setContentView;
   * inflating alone puts nothing on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the view is left
   * unattached.
   */
  @NonNull
  public static ActivityJeniusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJeniusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because attaching is done below with addView. That way root stays the
    // inflated layout's top view rather than parent, and bind receives that view.
    View root = inflater.inflate(com.alvitec.android.R.layout.activity_jenius_summary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, and any id the layout lacks throws here before a
    // binding is returned.
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityJeniusSummaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it is the id that was not found.
    int id;
    // A labelled block: each failed lookup breaks out to the error code below, and reaching the
    // return inside means all twenty-two ids were found.
    missingId: {
      id = com.alvitec.android.R.id.amountOfDonateContainer;
      // findChildViewById returns null when the id is absent under rootView. A view of another
      // class under the id throws ClassCastException at this assignment instead of reaching the
      // missing-view error.
      MaterialCardView amountOfDonateContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountOfDonateContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.buttonCancelTopup;
      MaterialButton buttonCancelTopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelTopup == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.buttonChevronPaymentGuide;
      ImageView buttonChevronPaymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonChevronPaymentGuide == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.buttonPaymentGuide;
      // Assigned to View, so this lookup applies no class check.
      View buttonPaymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentGuide == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.dueDateContainer;
      MaterialCardView dueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.guidePayment;
      MaterialCardView guidePayment = ViewBindings.findChildViewById(rootView, id);
      if (guidePayment == null) {
        break missingId;
      }

      // Lookups follow field order, so if the toolbar is missing while the six ids before it
      // exist, the error names R.id.alvitecToolbar.
      id = com.alvitec.android.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewAmountOfDonation;
      TextView textViewAmountOfDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountOfDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewAmountOfDonationLabel;
      TextView textViewAmountOfDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountOfDonationLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewDueDate;
      TextView textViewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueDate == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewFirstColon;
      TextView textViewFirstColon = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstColon == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewHourLabel;
      TextView textViewHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewHourValue;
      TextView textViewHourValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourValue == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewMinuteLabel;
      TextView textViewMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinuteLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewMinuteValue;
      TextView textViewMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinuteValue == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewPaymentGuide;
      TextView textViewPaymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentGuide == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewPaymentGuideDescription;
      TextView textViewPaymentGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentGuideDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewPaymentInstruction;
      TextView textViewPaymentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentInstruction == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewPleasePayInTime;
      TextView textViewPleasePayInTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPleasePayInTime == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewSecondColon;
      TextView textViewSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondColon == null) {
        break missingId;
      }

      id = com.alvitec.android.R.id.textViewSecondLabel;
      TextView textViewSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondLabel == null) {
        break missingId;
      }

      // The last lookup; passing it means every child field is set.
      id = com.alvitec.android.R.id.textViewSecondValue;
      TextView textViewSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondValue == null) {
        break missingId;
      }

      // The first and last arguments are the same root view cast to ConstraintLayout, so a root of
      // another class throws ClassCastException here, after all the lookups have passed.
      return new ActivityJeniusSummaryBinding((ConstraintLayout) rootView,
          amountOfDonateContainer,
          buttonCancelTopup,
          buttonChevronPaymentGuide,
          buttonPaymentGuide,
          dueDateContainer,
          guidePayment,
          alvitecToolbar,
          textViewAmountOfDonation,
          textViewAmountOfDonationLabel,
          textViewDueDate,
          textViewFirstColon,
          textViewHourLabel,
          textViewHourValue,
          textViewMinuteLabel,
          textViewMinuteValue,
          textViewPaymentGuide,
          textViewPaymentGuideDescription,
          textViewPaymentInstruction,
          textViewPleasePayInTime,
          textViewSecondColon,
          textViewSecondLabel,
          textViewSecondValue,
          (ConstraintLayout) rootView);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/name, such as the name of textViewDueDate when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
