/*
 * Gives typed access to dialog_new_wallet_information, whose root must be a ConstraintLayout. It
 * exposes a close image, two KbplButton instances, a do-not-show-again checkbox, an Epoxy list and
 * a title. inflate creates the views and passes the root to bind. bind finds the six children in
 * field order and either returns the binding or throws, naming the first missing id. Every field
 * is final and set once in the private constructor, so a binding always refers to one fixed view
 * tree.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.wallet.R;
import com.alvitec.kbpl.button.KbplButton;

public final class DialogNewWalletInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * buttonMore and buttonNext share the KbplButton type. A swap of their ids in the layout would
   * still bind without error, so only the ids tell them apart.
   */
  @NonNull
  public final KbplButton buttonMore;

  @NonNull
  public final KbplButton buttonNext;

  /**
   * The view at this id must be a CheckBox or a subclass, because bind assigns the lookup result
   * to this type.
   */
  @NonNull
  public final CheckBox checkboxNotShowAgain;

  /**
   * An EpoxyRecyclerView. The view at this id must be that class or a subclass, or the typed
   * assignment in bind throws.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes six children in a fixed order. Both KbplButton parameters share a type, so the argument
   * order in bind is what keeps buttonMore and buttonNext apart.
   */
  private DialogNewWalletInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull KbplButton buttonMore,
      @NonNull KbplButton buttonNext, @NonNull CheckBox checkboxNotShowAgain,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMore = buttonMore;
    this.buttonNext = buttonNext;
    this.checkboxNotShowAgain = checkboxNotShowAgain;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewWalletInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewWalletInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The explicit addView below attaches the
    // root only after it is inflated, and before bind runs.
    View root = inflater.inflate(R.layout.dialog_new_wallet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewWalletInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labelled block turns the six null checks into one exit. Any break jumps past the
    // constructor, and id still names the view that failed.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      KbplButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Checked fourth. If it is missing, buttonClose, buttonMore and buttonNext have already been
      // found, and the error names checkboxNotShowAgain.
      id = R.id.checkboxNotShowAgain;
      CheckBox checkboxNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotShowAgain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all six lookups have succeeded.
      return new DialogNewWalletInformationBinding((ConstraintLayout) rootView, buttonClose,
          buttonMore, buttonNext, checkboxNotShowAgain, recyclerView, textViewTitle);
    }
    // The message ends with the full resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
