/*
 * Turns layout activity_help_form into an object holding thirteen child views: a toolbar, a send
 * button, three text inputs with three error labels, two spinners, a photo list, a progress bar
 * and a scroll view. inflate builds the view tree and passes it to bind, which looks up every
 * child by id and hands them to the private constructor. Callers with an existing tree call bind
 * directly. Nothing is looked up lazily: once an instance exists, every field points at a view
 * found in that tree, and getRoot returns its top ConstraintLayout.
 */
package app.android.modules.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Typed references to the views of layout/activity_help_form; every field is non-null once bound. */
public final class HelpFormBinding implements ViewBinding {
  /**
   * This is the tree bind was given, not a child found by id, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final TextInputEditText editTextQuestion;

  @NonNull
  public final EpoxyRecyclerView photosContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerProblem;

  @NonNull
  public final AppCompatSpinner spinnerTopic;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final TextView textViewPhoneNumberError;

  @NonNull
  public final TextView textViewQuestionError;

  private HelpFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonSend,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPhoneNumber,
      @NonNull TextInputEditText editTextQuestion,
      @NonNull EpoxyRecyclerView photosContainer,
      @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spinnerProblem,
      @NonNull AppCompatSpinner spinnerTopic,
      @NonNull TextView textViewEmailError,
      @NonNull TextView textViewPhoneNumberError,
      @NonNull TextView textViewQuestionError) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonSend = buttonSend;
    this.editTextEmail = editTextEmail;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextQuestion = editTextQuestion;
    this.photosContainer = photosContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.spinnerProblem = spinnerProblem;
    this.spinnerTopic = spinnerTopic;
    this.textViewEmailError = textViewEmailError;
    this.textViewPhoneNumberError = textViewPhoneNumberError;
    this.textViewQuestionError = textViewQuestionError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. attachToRoot is false, so
    // the add below is done by hand. With attachToParent true, parent must be non-null or
    // parent.addView fails.
    View root = inflater.inflate(com.alvitec.android.help.R.layout.activity_help_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static HelpFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, skipping the
    // constructor, with id still holding the id it just tried. The lookups run in field order, so
    // if both spinnerTopic and textViewEmailError are missing, the message names spinnerTopic.
    missingId: {
      id = com.alvitec.android.help.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.editTextPhoneNumber;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.editTextQuestion;
      TextInputEditText editTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestion == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.photosContainer;
      EpoxyRecyclerView photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.spinnerProblem;
      AppCompatSpinner spinnerProblem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProblem == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.spinnerTopic;
      AppCompatSpinner spinnerTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTopic == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.textViewEmailError;
      TextView textViewEmailError = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailError == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.textViewPhoneNumberError;
      TextView textViewPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberError == null) {
        break missingId;
      }

      id = com.alvitec.android.help.R.id.textViewQuestionError;
      TextView textViewQuestionError = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionError == null) {
        break missingId;
      }

      // The root is cast only after all thirteen views are found. A root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new HelpFormBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonSend,
          editTextEmail,
          editTextPhoneNumber,
          editTextQuestion,
          photosContainer,
          progressBar,
          scrollView,
          spinnerProblem,
          spinnerTopic,
          textViewEmailError,
          textViewPhoneNumberError,
          textViewQuestionError);
    }
    // getResourceName turns the int id back into its full package:id/entry name, so the message
    // shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
