/*
 * Gives typed access to the views of the fragment_zakat_fitrah layout. Inflating through either
 * inflate method, or handing an inflated view straight to bind, ends in bind. bind finds each
 * required child in turn and stops at the first one that is missing, throwing an exception with
 * its resource name. Once built, the binding holds only references into that view hierarchy.
 */
package com.alvitec.android.zakat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.zakat.R;

/**
 * Instances are made only in bind, after every view has been found, so all fields are non-null.
 */
public final class FragmentZakatFitrahBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCalculateZakat;

  @NonNull
  public final EditText editTextNumOfPeople;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind assigns this lookup to a MaterialCardView variable, so the view under this id must be a
   * MaterialCardView or a subclass of it.
   */
  @NonNull
  public final MaterialCardView textInputLayoutNumOfPeople;

  @NonNull
  public final TextView textViewAsterisk;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewLabelNumberOfPeople;

  private FragmentZakatFitrahBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCalculateZakat, @NonNull EditText editTextNumOfPeople,
      @NonNull ScrollView scrollView, @NonNull MaterialCardView textInputLayoutNumOfPeople,
      @NonNull TextView textViewAsterisk, @NonNull TextView textViewDisclaimer,
      @NonNull TextView textViewLabelNumberOfPeople) {
    this.rootView = rootView;
    this.buttonCalculateZakat = buttonCalculateZakat;
    this.editTextNumOfPeople = editTextNumOfPeople;
    this.scrollView = scrollView;
    this.textInputLayoutNumOfPeople = textInputLayoutNumOfPeople;
    this.textViewAsterisk = textViewAsterisk;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewLabelNumberOfPeople = textViewLabelNumberOfPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZakatFitrahBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZakatFitrahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parameters that match
    // parent, and adding it stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_zakat_fitrah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZakatFitrahBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks to the shared error path after this block instead of reaching the
    // constructor.
    missingId: {
      // The first null in this order is the only one reported: with both editTextNumOfPeople and
      // textViewDisclaimer absent, the message names editTextNumOfPeople.
      id = R.id.buttonCalculateZakat;
      MaterialButton buttonCalculateZakat = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculateZakat == null) {
        break missingId;
      }

      id = R.id.editTextNumOfPeople;
      EditText editTextNumOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumOfPeople == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNumOfPeople;
      MaterialCardView textInputLayoutNumOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNumOfPeople == null) {
        break missingId;
      }

      id = R.id.textViewAsterisk;
      TextView textViewAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (textViewAsterisk == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewLabelNumberOfPeople;
      TextView textViewLabelNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelNumberOfPeople == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentZakatFitrahBinding((ConstraintLayout) rootView, buttonCalculateZakat,
          editTextNumOfPeople, scrollView, textInputLayoutNumOfPeople, textViewAsterisk,
          textViewDisclaimer, textViewLabelNumberOfPeople);
    }
    // Reached only after a break, so id is the lookup that returned null; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
