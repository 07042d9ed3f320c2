/*
 * Binds the verification screen layout: a ConstraintLayout with a toolbar, full-name and Ktp text
 * fields, a checkbox with its error text, title and description texts, an error view and an
 * included loading shimmer. inflate builds the tree and passes it to bind. bind resolves sixteen
 * children by id in a fixed order and wraps the loading view in the sibling ShimmerBinding. It
 * either returns an instance holding them all or throws, naming the first missing id. The instance
 * only hands out these references; reading input and switching views is left to callers.
 */
package app.core.shared.kbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/** Typed references to the views of layout/activity_kbp_verif; every field is non-null once bound. */
public final class ActivityKbpVerifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonHelp;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextKtp;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a view but the nested binding for the included shimmer layout; its root is the view found
   * under R.id.loadingView.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final TextInputLayout textInputFullName;

  @NonNull
  public final TextInputLayout textInputKtp;

  @NonNull
  public final AppCompatTextView textTnc;

  @NonNull
  public final TextView textViewCheckboxError;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout verificationContent;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityKbpVerifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonHelp,
      @NonNull MaterialButton buttonOk,
      @NonNull CheckBox checkbox,
      @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextKtp,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageView,
      @NonNull ShimmerBinding loadingView,
      @NonNull TextInputLayout textInputFullName,
      @NonNull TextInputLayout textInputKtp,
      @NonNull AppCompatTextView textTnc,
      @NonNull TextView textViewCheckboxError,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle,
      @NonNull LinearLayout verificationContent) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonHelp = buttonHelp;
    this.buttonOk = buttonOk;
    this.checkbox = checkbox;
    this.editTextFullName = editTextFullName;
    this.editTextKtp = editTextKtp;
    this.errorView = errorView;
    this.imageView = imageView;
    // Keeping the nested binding lets callers reach its shimmer field, which is the same view
    // found under loadingView.
    this.loadingView = loadingView;
    this.textInputFullName = textInputFullName;
    this.textInputKtp = textInputKtp;
    this.textTnc = textTnc;
    this.textViewCheckboxError = textViewCheckboxError;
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
  public static ActivityKbpVerifBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no container for layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbpVerifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent. Attaching
    // below keeps the layout's own root for bind.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_kbp_verif, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityKbpVerifBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing id; only when all
    // sixteen resolve does the return inside run.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      // findChildViewById searches under rootView, and its result is cast to the declared type on
      // assignment. A view with this id but another class throws ClassCastException instead of
      // taking the missing-id path.
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonHelp;
      MaterialButton buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing, only the first in this order
      // is reported.
      id = com.alvitec.android.kbpmember.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      // Looked up as a plain View because the nested binding does its own cast.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Binding the include right away means a shimmer root of the wrong type fails here, before
      // the later ids are checked.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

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
      LinearLayout verificationContent = ViewBindings.findChildViewById(rootView, id);
      if (verificationContent == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all children have been
      // found.
      return new ActivityKbpVerifBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonHelp,
          buttonOk,
          checkbox,
          editTextFullName,
          editTextKtp,
          errorView,
          imageView,
          binding_loadingView,
          textInputFullName,
          textInputKtp,
          textTnc,
          textViewCheckboxError,
          textViewDescription,
          textViewTitle,
          verificationContent);
    }
    // Reached only through a break. For example, if every id through textTnc resolves but
    // textViewCheckboxError does not, id holds that id and the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
