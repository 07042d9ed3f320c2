/*
 * Binds the activity_report_abuse_campaign layout, a form whose ConstraintLayout root holds a send
 * button, four TextInputEditText and four TextInputLayout fields, an AppCompatSpinner, two
 * FrameLayouts, the toolbar, an EpoxyRecyclerView, a ScrollView, a ProgressBar and ten TextViews.
 * Callers get an instance from inflate or from bind. bind resolves all twenty-six ids in the same
 * order the fields are declared and constructs the object only if every one exists. The fields are
 * final, so each keeps pointing at the view found in the tree that was passed to bind.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityReportAbuseCampaignBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final TextInputEditText editTextReport;

  @NonNull
  public final FrameLayout frameReportDescription;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final EpoxyRecyclerView photosContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerCategory;

  @NonNull
  public final FrameLayout spinnerCategoryFrame;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutReport;

  /**
   * Ten plain TextView fields follow. bind casts each to TextView, so any TextView subclass placed
   * under these ids is accepted.
   */
  @NonNull
  public final TextView textViewAttachEvidence;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final TextView textViewFullNameError;

  @NonNull
  public final TextView textViewHintCategory;

  @NonNull
  public final TextView textViewPhoneNumberError;

  @NonNull
  public final TextView textViewPhoto;

  @NonNull
  public final TextView textViewReportCounter;

  @NonNull
  public final TextView textViewReportError;

  @NonNull
  public final TextView textViewReportHint;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments arrive in the same order as the lookups in bind. Swapping two of the same type, such
   * as two TextViews, would still compile but would bind the wrong views.
   */
  private ActivityReportAbuseCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextFullName, @NonNull TextInputEditText editTextPhoneNumber,
      @NonNull TextInputEditText editTextReport, @NonNull FrameLayout frameReportDescription,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull EpoxyRecyclerView photosContainer,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spinnerCategory, @NonNull FrameLayout spinnerCategoryFrame,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFullName,
      @NonNull TextInputLayout textInputLayoutPhoneNumber, @NonNull TextInputLayout textInputLayoutReport,
      @NonNull TextView textViewAttachEvidence, @NonNull TextView textViewEmailError,
      @NonNull TextView textViewFullNameError, @NonNull TextView textViewHintCategory,
      @NonNull TextView textViewPhoneNumberError, @NonNull TextView textViewPhoto,
      @NonNull TextView textViewReportCounter, @NonNull TextView textViewReportError,
      @NonNull TextView textViewReportHint, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    // Plain assignments; nothing here re-checks for null, since bind has already rejected any
    // absent view.
    this.buttonSend = buttonSend;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextReport = editTextReport;
    this.frameReportDescription = frameReportDescription;
    this.alvitecToolbar = alvitecToolbar;
    this.photosContainer = photosContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCategoryFrame = spinnerCategoryFrame;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutReport = textInputLayoutReport;
    this.textViewAttachEvidence = textViewAttachEvidence;
    this.textViewEmailError = textViewEmailError;
    this.textViewFullNameError = textViewFullNameError;
    this.textViewHintCategory = textViewHintCategory;
    this.textViewPhoneNumberError = textViewPhoneNumberError;
    this.textViewPhoto = textViewPhoto;
    this.textViewReportCounter = textViewReportCounter;
    this.textViewReportError = textViewReportError;
    this.textViewReportHint = textViewReportHint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityReportAbuseCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbuseCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent only supplies layout params here, so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_report_abuse_campaign, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. A root of another class, or a tree lacking any
   * of the ids, makes this throw instead of returning a partial binding.
   */
  @NonNull
  public static ActivityReportAbuseCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id therefore names the
    // missing view, and no later lookups run.
    missingId: {
      id = R.id.buttonSend;
      // findChildViewById searches below rootView. The cast throws ClassCastException if a view
      // with this id exists but is not a MaterialButton, which is a separate path from the
      // missing-view message.
      MaterialButton buttonSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      TextInputEditText editTextFullName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      TextInputEditText editTextPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextReport;
      TextInputEditText editTextReport = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextReport == null) {
        break missingId;
      }

      id = R.id.frameReportDescription;
      FrameLayout frameReportDescription = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameReportDescription == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      // Typed as EpoxyRecyclerView, so a plain RecyclerView under this id fails the cast rather
      // than the null check.
      EpoxyRecyclerView photosContainer = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      // An AppCompatSpinner is required here; a framework Spinner with this id would not satisfy
      // the cast.
      AppCompatSpinner spinnerCategory = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerCategoryFrame;
      FrameLayout spinnerCategoryFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoryFrame == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      // The four TextInputLayout lookups are independent of one another, so reordering them only
      // changes which id gets reported when several are missing.
      TextInputLayout textInputLayoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFullName;
      TextInputLayout textInputLayoutFullName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutReport;
      TextInputLayout textInputLayoutReport = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReport == null) {
        break missingId;
      }

      id = R.id.textViewAttachEvidence;
      TextView textViewAttachEvidence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachEvidence == null) {
        break missingId;
      }

      id = R.id.textViewEmailError;
      TextView textViewEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailError == null) {
        break missingId;
      }

      id = R.id.textViewFullNameError;
      TextView textViewFullNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameError == null) {
        break missingId;
      }

      id = R.id.textViewHintCategory;
      TextView textViewHintCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHintCategory == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumberError;
      TextView textViewPhoneNumberError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.textViewPhoto;
      TextView textViewPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoto == null) {
        break missingId;
      }

      // Order decides which view is reported. With textViewPhoto and textViewReportCounter both
      // absent, the break happens at R.id.textViewPhoto and textViewReportCounter is never looked
      // up.
      id = R.id.textViewReportCounter;
      TextView textViewReportCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCounter == null) {
        break missingId;
      }

      id = R.id.textViewReportError;
      TextView textViewReportError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReportError == null) {
        break missingId;
      }

      id = R.id.textViewReportHint;
      TextView textViewReportHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReportHint == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six views were found.
      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child exists, so a wrongly typed root shows
      // up as ClassCastException rather than as a missing id.
      return new ActivityReportAbuseCampaignBinding((ConstraintLayout) rootView, buttonSend,
          editTextEmail, editTextFullName, editTextPhoneNumber, editTextReport,
          frameReportDescription, alvitecToolbar, photosContainer, progressBar, scrollView,
          spinnerCategory, spinnerCategoryFrame, textInputLayoutEmail, textInputLayoutFullName,
          textInputLayoutPhoneNumber, textInputLayoutReport, textViewAttachEvidence,
          textViewEmailError, textViewFullNameError, textViewHintCategory, textViewPhoneNumberError,
          textViewPhoto, textViewReportCounter, textViewReportError, textViewReportHint,
          textViewTitle);
    }
    // Reached only by a break. getResourceName maps the numeric id back to a name of the form
    // package:id/entry, for example ending in id/editTextEmail when that view was the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
