/*
 * Binds the fifteen views of the claim introduction screen: a toolbar, four button-like views, an
 * error view, two introduction panels, a progress bar, two Epoxy recycler views and three text
 * views. Inflating calls bind, and bind looks up each id in a fixed order under the root. The
 * first id that finds nothing stops the process with an exception naming that id. Only when every
 * lookup succeeds does the private constructor store all the views, so a caller holding an
 * instance can use any field without a null check.
 */
package com.alvitec.android.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.kbpl.button.KbplButton;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_claim_introduction; every field is non-null once bound. */
public final class IntroductionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonChooseMember;

  @NonNull
  public final MaterialButton buttonClaim;

  /**
   * Declared as KbplButton, not MaterialButton like the other two buttons, so its API is that
   * type's own.
   */
  @NonNull
  public final KbplButton buttonNext;

  /**
   * Typed as TextView even though the name reads as a button, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView buttonSeeMore;

  /**
   * An ErrorStateView. It is bound in every case, so showing or hiding it is up to the caller.
   */
  @NonNull
  public final ErrorStateView errorView;

  /**
   * The two introduction panels are separate LinearLayout fields with separate ids, so each can be
   * toggled on its own.
   */
  @NonNull
  public final LinearLayout introduction1View;

  @NonNull
  public final LinearLayout introduction2View;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewClaim;

  @NonNull
  public final EpoxyRecyclerView recyclerViewIntroduction;

  @NonNull
  public final TextView textErrorChooseMember;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViewChooseLabel;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private IntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonChooseMember,
      @NonNull MaterialButton buttonClaim,
      @NonNull KbplButton buttonNext,
      @NonNull TextView buttonSeeMore,
      @NonNull ErrorStateView errorView,
      @NonNull LinearLayout introduction1View,
      @NonNull LinearLayout introduction2View,
      @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerViewClaim,
      @NonNull EpoxyRecyclerView recyclerViewIntroduction,
      @NonNull TextView textErrorChooseMember,
      @NonNull TextView textName,
      @NonNull TextView textViewChooseLabel) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonChooseMember = buttonChooseMember;
    this.buttonClaim = buttonClaim;
    this.buttonNext = buttonNext;
    this.buttonSeeMore = buttonSeeMore;
    this.errorView = errorView;
    this.introduction1View = introduction1View;
    this.introduction2View = introduction2View;
    this.progressBar = progressBar;
    this.recyclerViewClaim = recyclerViewClaim;
    this.recyclerViewIntroduction = recyclerViewIntroduction;
    this.textErrorChooseMember = textErrorChooseMember;
    this.textName = textName;
    this.textViewChooseLabel = textViewChooseLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. Attaching, if asked for, happens in the next
    // step.
    View root = inflater.inflate(com.alvitec.android.claim.R.layout.activity_claim_introduction, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static IntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup means that a break leaves id holding the first view not
      // found. With all fifteen checks in this order, toolbar problems are reported before any
      // button problem.
      id = com.alvitec.android.claim.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.buttonChooseMember;
      MaterialButton buttonChooseMember = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseMember == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.buttonClaim;
      MaterialButton buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type on assignment. A view with this id that
      // is not a TextView throws ClassCastException instead of reaching the missing-id path.
      id = com.alvitec.android.claim.R.id.buttonSeeMore;
      TextView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.introduction1View;
      LinearLayout introduction1View = ViewBindings.findChildViewById(rootView, id);
      if (introduction1View == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.introduction2View;
      LinearLayout introduction2View = ViewBindings.findChildViewById(rootView, id);
      if (introduction2View == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two recycler views share a type. If their ids were swapped in the layout, binding
      // would still succeed, since only the id and the type are checked.
      id = com.alvitec.android.claim.R.id.recyclerViewClaim;
      EpoxyRecyclerView recyclerViewClaim = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClaim == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.recyclerViewIntroduction;
      EpoxyRecyclerView recyclerViewIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIntroduction == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textErrorChooseMember;
      TextView textErrorChooseMember = ViewBindings.findChildViewById(rootView, id);
      if (textErrorChooseMember == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewChooseLabel;
      TextView textViewChooseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fifteen lookups have passed.
      return new IntroductionBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonChooseMember,
          buttonClaim,
          buttonNext,
          buttonSeeMore,
          errorView,
          introduction1View,
          introduction2View,
          progressBar,
          recyclerViewClaim,
          recyclerViewIntroduction,
          textErrorChooseMember,
          textName,
          textViewChooseLabel);
    }
    // Resolved only on the failure path. The message ends in a full name of the form
    // package:id/textName for whichever view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
