/*
 * Gives typed access to the verification screen's layout: the toolbar, the title and description,
 * the full-name and Ktp text inputs with their input layouts, the disclaimer list, the scroll
 * container and the next button. inflate builds the view tree and passes it to bind. bind looks up
 * each of the ten views in a fixed order and builds the binding only after all are found, so
 * either every field is set or bind throws naming the first missing id.
 */
package app.common.android.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Typed references to the views of layout/activity_kbp_verification; every field is non-null once bound. */
public final class KbpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextKtp;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDisclaimer;

  @NonNull
  public final TextInputLayout textInputFullName;

  @NonNull
  public final TextInputLayout textInputKtp;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final NestedScrollView verificationContent;

  /**
   * The constructor stores the views as given without checking them. bind is the path that
   * confirms each one exists.
   */
  public KbpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext,
      @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextKtp,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull EpoxyRecyclerView recyclerViewDisclaimer,
      @NonNull TextInputLayout textInputFullName,
      @NonNull TextInputLayout textInputKtp,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle,
      @NonNull NestedScrollView verificationContent) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextFullName = editTextFullName;
    this.editTextKtp = editTextKtp;
    this.alvitecToolbar = alvitecToolbar;
    this.recyclerViewDisclaimer = recyclerViewDisclaimer;
    this.textInputFullName = textInputFullName;
    this.textInputKtp = textInputKtp;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.verificationContent = verificationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and the addView below
    // does the attaching. attachToParent true with a null parent throws.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_kbp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static KbpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id is set before each one so that
    // after a break it names the view not found. Example: if buttonNext and editTextFullName are
    // found but editTextKtp is not, the exception names editTextKtp and none of the later seven
    // ids is searched.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextFullName;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextKtp;
      TextInputEditText editTextKtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextKtp == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      // findChildViewById's result is cast on assignment, so a view with this id that is not an
      // EpoxyRecyclerView fails here with ClassCastException rather than breaking out.
      id = com.alvitec.android.kbpmember.R.id.recyclerViewDisclaimer;
      EpoxyRecyclerView recyclerViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDisclaimer == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textInputFullName;
      TextInputLayout textInputFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFullName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textInputKtp;
      TextInputLayout textInputKtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputKtp == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.verificationContent;
      NestedScrollView verificationContent = ViewBindings.findChildViewById(rootView, id);
      if (verificationContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new KbpVerificationBinding((ConstraintLayout) rootView,
          buttonNext,
          editTextFullName,
          editTextKtp,
          alvitecToolbar,
          recyclerViewDisclaimer,
          textInputFullName,
          textInputKtp,
          textViewDescription,
          textViewTitle,
          verificationContent);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
