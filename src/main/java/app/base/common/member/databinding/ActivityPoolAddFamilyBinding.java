/*
 * Holds typed references to the views of the activity_pool_add_family layout from the kbpmember
 * resources. Callers either inflate the layout through one of the two inflate methods, which end
 * in bind, or call bind on a tree they inflated themselves. bind looks up each required id under
 * the root in a fixed order, leaves a labeled block on the first one it cannot find, and turns
 * that id into a resource name for the exception. Only when every lookup succeeds does it call the
 * private constructor, which just stores the views.
 */
package app.base.common.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Typed references to the views of layout/activity_pool_add_family; every field is non-null once bound. */
public final class ActivityPoolAddFamilyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; bind has already checked
   * that it is not null, so readers need no null checks.
   */
  @NonNull
  public final LinearLayout addFamilyContent;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonChoosePool;

  @NonNull
  public final MaterialButton buttonChooseRelation;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * The three edit text fields and the three TextInputLayout fields below are found independently,
   * each by its own id.
   */
  @NonNull
  public final TextInputEditText editTextBirthdayDate;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextIdentifier;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageViewPool;

  @NonNull
  public final ImageView imageViewRelation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCheckbox;

  @NonNull
  public final TextInputLayout textInputBirthdayDate;

  @NonNull
  public final TextInputLayout textInputFullName;

  @NonNull
  public final TextInputLayout textInputIdentifier;

  /**
   * Typed AppCompatTextView rather than TextView, so the view with this id must be an
   * AppCompatTextView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textTnc;

  @NonNull
  public final TextView textViewCheckboxError;

  @NonNull
  public final TextView textViewChoosePool;

  @NonNull
  public final TextView textViewChooseRelation;

  @NonNull
  public final TextView textViewDescPool;

  @NonNull
  public final TextView textViewDescRelation;

  /**
   * The three error text views are plain fields like the rest; nothing in this class shows, hides
   * or fills them.
   */
  @NonNull
  public final TextView textViewPoolError;

  @NonNull
  public final TextView textViewPoolTnc;

  @NonNull
  public final TextView textViewRelationError;

  @NonNull
  public final TextView textViewTitlePool;

  @NonNull
  public final TextView textViewTitleRelation;

  /**
   * viewPool and viewRelation are ConstraintLayouts found under the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout viewPool;

  @NonNull
  public final ConstraintLayout viewRelation;

  /**
   * Private, so only bind creates instances and every field comes from a successful lookup; the
   * parameter order must match the argument order of the call in bind, since many neighbours share
   * a type and a swap would still compile.
   */
  private ActivityPoolAddFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFamilyContent,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonChoosePool,
      @NonNull MaterialButton buttonChooseRelation,
      @NonNull MaterialButton buttonOk,
      @NonNull TextInputEditText editTextBirthdayDate,
      @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextIdentifier,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageViewPool,
      @NonNull ImageView imageViewRelation,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textCheckbox,
      @NonNull TextInputLayout textInputBirthdayDate,
      @NonNull TextInputLayout textInputFullName,
      @NonNull TextInputLayout textInputIdentifier,
      @NonNull AppCompatTextView textTnc,
      @NonNull TextView textViewCheckboxError,
      @NonNull TextView textViewChoosePool,
      @NonNull TextView textViewChooseRelation,
      @NonNull TextView textViewDescPool,
      @NonNull TextView textViewDescRelation,
      @NonNull TextView textViewPoolError,
      @NonNull TextView textViewPoolTnc,
      @NonNull TextView textViewRelationError,
      @NonNull TextView textViewTitlePool,
      @NonNull TextView textViewTitleRelation,
      @NonNull ConstraintLayout viewPool,
      @NonNull ConstraintLayout viewRelation) {
    // Stores the references as given; no view is touched here.
    this.rootView = rootView;
    this.addFamilyContent = addFamilyContent;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonChoosePool = buttonChoosePool;
    this.buttonChooseRelation = buttonChooseRelation;
    this.buttonOk = buttonOk;
    this.editTextBirthdayDate = editTextBirthdayDate;
    this.editTextFullName = editTextFullName;
    this.editTextIdentifier = editTextIdentifier;
    this.errorView = errorView;
    this.imageViewPool = imageViewPool;
    this.imageViewRelation = imageViewRelation;
    this.progressBar = progressBar;
    this.textCheckbox = textCheckbox;
    this.textInputBirthdayDate = textInputBirthdayDate;
    this.textInputFullName = textInputFullName;
    this.textInputIdentifier = textInputIdentifier;
    this.textTnc = textTnc;
    this.textViewCheckboxError = textViewCheckboxError;
    this.textViewChoosePool = textViewChoosePool;
    this.textViewChooseRelation = textViewChooseRelation;
    this.textViewDescPool = textViewDescPool;
    this.textViewDescRelation = textViewDescRelation;
    this.textViewPoolError = textViewPoolError;
    this.textViewPoolTnc = textViewPoolTnc;
    this.textViewRelationError = textViewRelationError;
    this.textViewTitlePool = textViewTitlePool;
    this.textViewTitleRelation = textViewTitleRelation;
    this.viewPool = viewPool;
    this.viewRelation = viewRelation;
  }

  /**
   * Returns the view bind received, so its type is the layout's top element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params that would come from a parent are
   * not applied to the root.
   */
  @NonNull
  public static ActivityPoolAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPoolAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own top view rather than parent, which bind needs for its cast.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_pool_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance, inflated here or not, ends in the same id checks of bind.
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityPoolAddFamilyBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break from a
    // failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if addFamilyContent and
      // alvitecToolbar are found but buttonChoosePool is not, id is left at R.id.buttonChoosePool
      // and only that name reaches the message, even when later views are absent too.
      id = com.alvitec.android.kbpmember.R.id.addFamilyContent;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of the wrong type fails here with a ClassCastException rather than at the null check.
      LinearLayout addFamilyContent = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyContent == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonChoosePool;
      MaterialButton buttonChoosePool = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoosePool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonChooseRelation;
      MaterialButton buttonChooseRelation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseRelation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextBirthdayDate;
      TextInputEditText editTextBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthdayDate == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextFullName;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.editTextIdentifier;
      TextInputEditText editTextIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentifier == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.imageViewPool;
      ImageView imageViewPool = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.imageViewRelation;
      ImageView imageViewRelation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRelation == null) {
        break missingId;
      }

      // An absent progressBar stops the binding like any other view; no field here is optional.
      id = com.alvitec.android.kbpmember.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textCheckbox;
      TextView textCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckbox == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textInputBirthdayDate;
      TextInputLayout textInputBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputBirthdayDate == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textInputFullName;
      TextInputLayout textInputFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFullName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textInputIdentifier;
      TextInputLayout textInputIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (textInputIdentifier == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textTnc;
      AppCompatTextView textTnc = ViewBindings.findChildViewById(rootView, id);
      if (textTnc == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewCheckboxError;
      TextView textViewCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxError == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewChoosePool;
      TextView textViewChoosePool = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoosePool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewChooseRelation;
      TextView textViewChooseRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseRelation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDescPool;
      TextView textViewDescPool = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescPool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDescRelation;
      TextView textViewDescRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescRelation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewPoolError;
      TextView textViewPoolError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoolError == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewPoolTnc;
      TextView textViewPoolTnc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoolTnc == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewRelationError;
      TextView textViewRelationError = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationError == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewTitlePool;
      TextView textViewTitlePool = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewTitleRelation;
      TextView textViewTitleRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRelation == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.viewPool;
      ConstraintLayout viewPool = ViewBindings.findChildViewById(rootView, id);
      if (viewPool == null) {
        break missingId;
      }

      // Last of the twenty-nine lookups; once it succeeds, every field has a view.
      id = com.alvitec.android.kbpmember.R.id.viewRelation;
      ConstraintLayout viewRelation = ViewBindings.findChildViewById(rootView, id);
      if (viewRelation == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top element that is not a ConstraintLayout throws
      // ClassCastException only here, after all lookups pass.
      return new ActivityPoolAddFamilyBinding((ConstraintLayout) rootView,
          addFamilyContent,
          alvitecToolbar,
          buttonChoosePool,
          buttonChooseRelation,
          buttonOk,
          editTextBirthdayDate,
          editTextFullName,
          editTextIdentifier,
          errorView,
          imageViewPool,
          imageViewRelation,
          progressBar,
          textCheckbox,
          textInputBirthdayDate,
          textInputFullName,
          textInputIdentifier,
          textTnc,
          textViewCheckboxError,
          textViewChoosePool,
          textViewChooseRelation,
          textViewDescPool,
          textViewDescRelation,
          textViewPoolError,
          textViewPoolTnc,
          textViewRelationError,
          textViewTitlePool,
          textViewTitleRelation,
          viewPool,
          viewRelation);
    }
    // getResourceName gives the package:type/name form of the id for the message; the local name
    // reuses the label's name, which Java allows since labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException rather than by returning null, so
    // inflate and bind either return a complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
