/*
 * Binds the ten views of the add-member form to typed fields. Callers can call inflate, which
 * builds the tree with attachment off, attaches it when told to and then binds it. Or they can
 * call bind on a tree they inflated themselves. bind checks every view in a fixed order and stops
 * at the first one missing, so one failed call reports only one missing id. On a binding that is
 * returned, no field is null.
 */
package core.app.main.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AgreementCheckBoxView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.kbpl.button.KbplButton;
import com.google.android.material.textfield.TextInputEditText;

/** Typed references to the views of layout/activity_kbp_add_member; every field is non-null once bound. */
public final class KbpAddMemberBinding implements ViewBinding {
  /**
   * The form's root, returned by getRoot; callers must show or attach this view, not a newly
   * inflated one, for the fields to refer to what is on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final AgreementCheckBoxView checkboxAgreement;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextRelation;

  @NonNull
  public final TextInputEditText editTextWaOrEmail;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatSpinner spinnerFamilyRelationship;

  @NonNull
  public final TextView textViewErrorWaOrEmail;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private KbpAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull KbplButton buttonNext,
      @NonNull AgreementCheckBoxView checkboxAgreement,
      @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextRelation,
      @NonNull TextInputEditText editTextWaOrEmail,
      @NonNull ProgressBar loadingView,
      @NonNull AppCompatSpinner spinnerFamilyRelationship,
      @NonNull TextView textViewErrorWaOrEmail,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonNext = buttonNext;
    this.checkboxAgreement = checkboxAgreement;
    this.editTextFullName = editTextFullName;
    this.editTextRelation = editTextRelation;
    this.editTextWaOrEmail = editTextWaOrEmail;
    this.loadingView = loadingView;
    this.spinnerFamilyRelationship = spinnerFamilyRelationship;
    this.textViewErrorWaOrEmail = textViewErrorWaOrEmail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbpAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbpAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent only supplies layout params, so the
    // return value is always the layout's own root.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_kbp_add_member, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static KbpAddMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies the missing view for the
    // error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only when all ten lookups
    // succeed does the return inside the block run.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.checkboxAgreement;
      AgreementCheckBoxView checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextFullName;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextRelation;
      TextInputEditText editTextRelation = ViewBindings.findChildViewById(rootView, id);
      if (editTextRelation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextWaOrEmail;
      TextInputEditText editTextWaOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextWaOrEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.spinnerFamilyRelationship;
      AppCompatSpinner spinnerFamilyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFamilyRelationship == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewErrorWaOrEmail;
      TextView textViewErrorWaOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorWaOrEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. The root is cast without a check, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new KbpAddMemberBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonNext,
          checkboxAgreement,
          editTextFullName,
          editTextRelation,
          editTextWaOrEmail,
          loadingView,
          spinnerFamilyRelationship,
          textViewErrorWaOrEmail,
          textViewTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the missing view; the form cannot be bound without
    // that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
