/*
 * Wraps the inflated dialog_my_donation_introduce layout in one object that holds typed references
 * to its close button, divider, image and five text views, so callers reach them without repeated
 * lookups. Callers either use an inflate method, which inflates the layout and hands the root to
 * bind, or call bind directly on a view tree they already hold. bind looks each child up once, in
 * a fixed order, and either returns a fully populated instance or throws on the first child that
 * is absent, so no public field of a returned instance is null. All fields are final and are set
 * only by the private constructor.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.donation.R;
import com.alvitec.kbpl.button.KbplButton;

public final class DialogMyDonationIntroduceBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonDonationHistoryClose;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewDonationHistoryIntroduce;

  @NonNull
  public final TextView textViewDonationHistoryIntroduceFirstDescription;

  @NonNull
  public final TextView textViewDonationHistoryIntroduceFirstNumber;

  @NonNull
  public final TextView textViewDonationHistoryIntroduceSecondDescription;

  @NonNull
  public final TextView textViewDonationHistoryIntroduceSecondNumber;

  @NonNull
  public final TextView textViewDonationHistoryIntroduceTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DialogMyDonationIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonDonationHistoryClose, @NonNull View divider,
      @NonNull AppCompatImageView imageViewDonationHistoryIntroduce,
      @NonNull TextView textViewDonationHistoryIntroduceFirstDescription,
      @NonNull TextView textViewDonationHistoryIntroduceFirstNumber,
      @NonNull TextView textViewDonationHistoryIntroduceSecondDescription,
      @NonNull TextView textViewDonationHistoryIntroduceSecondNumber,
      @NonNull TextView textViewDonationHistoryIntroduceTitle) {
    this.rootView = rootView;
    this.buttonDonationHistoryClose = buttonDonationHistoryClose;
    this.divider = divider;
    this.imageViewDonationHistoryIntroduce = imageViewDonationHistoryIntroduce;
    this.textViewDonationHistoryIntroduceFirstDescription = textViewDonationHistoryIntroduceFirstDescription;
    this.textViewDonationHistoryIntroduceFirstNumber = textViewDonationHistoryIntroduceFirstNumber;
    this.textViewDonationHistoryIntroduceSecondDescription = textViewDonationHistoryIntroduceSecondDescription;
    this.textViewDonationHistoryIntroduceSecondNumber = textViewDonationHistoryIntroduceSecondNumber;
    this.textViewDonationHistoryIntroduceTitle = textViewDonationHistoryIntroduceTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the tree all the other fields live in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyDonationIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyDonationIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_my_donation_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyDonationIntroduceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the ID of the view currently being looked up, so after a break it names
    // exactly the one that was missing.
    missingId: {
      id = R.id.button_donation_history_close;
      KbplButton buttonDonationHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonationHistoryClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_donation_history_introduce;
      AppCompatImageView imageViewDonationHistoryIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDonationHistoryIntroduce == null) {
        break missingId;
      }

      id = R.id.text_view_donation_history_introduce_first_description;
      TextView textViewDonationHistoryIntroduceFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationHistoryIntroduceFirstDescription == null) {
        break missingId;
      }

      id = R.id.text_view_donation_history_introduce_first_number;
      TextView textViewDonationHistoryIntroduceFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationHistoryIntroduceFirstNumber == null) {
        break missingId;
      }

      id = R.id.text_view_donation_history_introduce_second_description;
      TextView textViewDonationHistoryIntroduceSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationHistoryIntroduceSecondDescription == null) {
        break missingId;
      }

      id = R.id.text_view_donation_history_introduce_second_number;
      TextView textViewDonationHistoryIntroduceSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationHistoryIntroduceSecondNumber == null) {
        break missingId;
      }

      id = R.id.text_view_donation_history_introduce_title;
      TextView textViewDonationHistoryIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationHistoryIntroduceTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogMyDonationIntroduceBinding((ConstraintLayout) rootView,
          buttonDonationHistoryClose, divider, imageViewDonationHistoryIntroduce,
          textViewDonationHistoryIntroduceFirstDescription,
          textViewDonationHistoryIntroduceFirstNumber,
          textViewDonationHistoryIntroduceSecondDescription,
          textViewDonationHistoryIntroduceSecondNumber, textViewDonationHistoryIntroduceTitle);
    }
    // Example: if text_view_donation_history_introduce_first_number is absent, the first four
    // lookups succeed, the block breaks at the fifth with id set to that ID, and the message ends
    // with its full name in package:id/entry form. getResourceName throws
    // Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
