/*
 * Gives typed access to the dialog_topup_wallet tree, whose root must be a CoordinatorLayout.
 * inflate builds the tree and passes its root to bind. bind checks the ids in the sorted order of
 * the field names and stops at the first one it cannot find, throwing with that id's resource
 * name. The root is exposed twice, through getRoot and through the public coordinatorRoot field,
 * and both refer to the same object. Every field is final, so a binding stays tied to the tree it
 * was built from.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvitec.android.wallet.R;
import com.alvitec.kbpl.button.KbplButton;

/**
 * Typed handles to dialog_topup_wallet. Each of the suffixes 50k, 100k, 150k, 250k, 500k and 1mil
 * has a MaterialButton, a TextView and a currency TextView. bind requires all eighteen, plus the
 * top-up button, the input field, frameElmeLin, scrollView and the two remaining text views.
 */
public final class DialogTopupWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six MaterialButton fields differ only in suffix. Each has its own lookup in bind, so
   * removing one id from the layout makes bind fail on that id alone.
   */
  @NonNull
  public final MaterialButton button100k;

  @NonNull
  public final MaterialButton button150k;

  @NonNull
  public final MaterialButton button1mil;

  @NonNull
  public final MaterialButton button250k;

  @NonNull
  public final MaterialButton button500k;

  @NonNull
  public final MaterialButton button50k;

  /**
   * KbplButton is a separate widget type. The view at buttonTopUp must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KbplButton buttonTopUp;

  /**
   * Not found by id. bind sets this to the root view itself, cast to CoordinatorLayout, so it can
   * never be reported missing and is always identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * The nominal input. Like every other field, it is set once and is never null after bind
   * returns.
   */
  @NonNull
  public final TextInputEditText editTextNominal;

  @NonNull
  public final FrameLayout frameElmeLin;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView100k;

  @NonNull
  public final TextView textView150k;

  @NonNull
  public final TextView textView1mil;

  @NonNull
  public final TextView textView250k;

  @NonNull
  public final TextView textView500k;

  @NonNull
  public final TextView textView50k;

  @NonNull
  public final TextView textViewCurrency100k;

  @NonNull
  public final TextView textViewCurrency150k;

  @NonNull
  public final TextView textViewCurrency1mil;

  @NonNull
  public final TextView textViewCurrency250k;

  @NonNull
  public final TextView textViewCurrency500k;

  @NonNull
  public final TextView textViewCurrency50k;

  /**
   * A single TextView, found by its own id like the rest.
   */
  @NonNull
  public final TextView textViewNominalHelperOrError;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes twenty-five views after the root, in the same sorted order as bind's lookups. Many
   * neighbouring parameters share a type (six MaterialButton, fifteen TextView), so swapped
   * arguments would still compile and would only show up as wrong views at runtime.
   */
  private DialogTopupWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button100k, @NonNull MaterialButton button150k,
      @NonNull MaterialButton button1mil, @NonNull MaterialButton button250k,
      @NonNull MaterialButton button500k, @NonNull MaterialButton button50k,
      @NonNull KbplButton buttonTopUp, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull TextInputEditText editTextNominal, @NonNull FrameLayout frameElmeLin,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView100k,
      @NonNull TextView textView150k, @NonNull TextView textView1mil, @NonNull TextView textView250k,
      @NonNull TextView textView500k, @NonNull TextView textView50k,
      @NonNull TextView textViewCurrency100k, @NonNull TextView textViewCurrency150k,
      @NonNull TextView textViewCurrency1mil, @NonNull TextView textViewCurrency250k,
      @NonNull TextView textViewCurrency500k, @NonNull TextView textViewCurrency50k,
      @NonNull TextView textViewNominalHelperOrError, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button100k = button100k;
    this.button150k = button150k;
    this.button1mil = button1mil;
    this.button250k = button250k;
    this.button500k = button500k;
    this.button50k = button50k;
    this.buttonTopUp = buttonTopUp;
    this.coordinatorRoot = coordinatorRoot;
    this.editTextNominal = editTextNominal;
    this.frameElmeLin = frameElmeLin;
    this.scrollView = scrollView;
    this.textView100k = textView100k;
    this.textView150k = textView150k;
    this.textView1mil = textView1mil;
    this.textView250k = textView250k;
    this.textView500k = textView500k;
    this.textView50k = textView50k;
    this.textViewCurrency100k = textViewCurrency100k;
    this.textViewCurrency150k = textViewCurrency150k;
    this.textViewCurrency1mil = textViewCurrency1mil;
    this.textViewCurrency250k = textViewCurrency250k;
    this.textViewCurrency500k = textViewCurrency500k;
    this.textViewCurrency50k = textViewCurrency50k;
    this.textViewNominalHelperOrError = textViewNominalHelperOrError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, supplies only layout params, and
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_topup_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopupWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the sorted field names, which is why button50k comes after button500k: at the
    // third character, '0' sorts before 'k'. Each break leaves id on the failing view, so the
    // error always names the earliest missing id in this order.
    missingId: {
      id = R.id.button100k;
      MaterialButton button100k = ViewBindings.findChildViewById(rootView, id);
      if (button100k == null) {
        break missingId;
      }

      id = R.id.button150k;
      MaterialButton button150k = ViewBindings.findChildViewById(rootView, id);
      if (button150k == null) {
        break missingId;
      }

      id = R.id.button1mil;
      MaterialButton button1mil = ViewBindings.findChildViewById(rootView, id);
      if (button1mil == null) {
        break missingId;
      }

      id = R.id.button250k;
      MaterialButton button250k = ViewBindings.findChildViewById(rootView, id);
      if (button250k == null) {
        break missingId;
      }

      id = R.id.button500k;
      MaterialButton button500k = ViewBindings.findChildViewById(rootView, id);
      if (button500k == null) {
        break missingId;
      }

      id = R.id.button50k;
      MaterialButton button50k = ViewBindings.findChildViewById(rootView, id);
      if (button50k == null) {
        break missingId;
      }

      // buttonTopUp is the last lookup before the root cast, so if it is missing, the error names
      // it even when the root is not a CoordinatorLayout.
      id = R.id.buttonTopUp;
      KbplButton buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      // The cast sits in coordinatorRoot's sorted slot, between buttonTopUp and editTextNominal.
      // If the root is not a CoordinatorLayout, ClassCastException is thrown here, and any later
      // missing ids are never reported.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      // From here on, a missing view is reported only if the cast above succeeded.
      id = R.id.editTextNominal;
      TextInputEditText editTextNominal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNominal == null) {
        break missingId;
      }

      id = R.id.frameElmeLin;
      FrameLayout frameElmeLin = ViewBindings.findChildViewById(rootView, id);
      if (frameElmeLin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The six textView lookups also run in sorted suffix order, ending with textView50k. The
      // same order holds for the six textViewCurrency lookups that follow.
      id = R.id.textView100k;
      TextView textView100k = ViewBindings.findChildViewById(rootView, id);
      if (textView100k == null) {
        break missingId;
      }

      id = R.id.textView150k;
      TextView textView150k = ViewBindings.findChildViewById(rootView, id);
      if (textView150k == null) {
        break missingId;
      }

      id = R.id.textView1mil;
      TextView textView1mil = ViewBindings.findChildViewById(rootView, id);
      if (textView1mil == null) {
        break missingId;
      }

      id = R.id.textView250k;
      TextView textView250k = ViewBindings.findChildViewById(rootView, id);
      if (textView250k == null) {
        break missingId;
      }

      id = R.id.textView500k;
      TextView textView500k = ViewBindings.findChildViewById(rootView, id);
      if (textView500k == null) {
        break missingId;
      }

      id = R.id.textView50k;
      TextView textView50k = ViewBindings.findChildViewById(rootView, id);
      if (textView50k == null) {
        break missingId;
      }

      // Currency text views are checked after all the plain text views. So if both textView50k and
      // textViewCurrency100k are missing, the error names textView50k.
      id = R.id.textViewCurrency100k;
      TextView textViewCurrency100k = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency100k == null) {
        break missingId;
      }

      id = R.id.textViewCurrency150k;
      TextView textViewCurrency150k = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency150k == null) {
        break missingId;
      }

      id = R.id.textViewCurrency1mil;
      TextView textViewCurrency1mil = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency1mil == null) {
        break missingId;
      }

      id = R.id.textViewCurrency250k;
      TextView textViewCurrency250k = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency250k == null) {
        break missingId;
      }

      id = R.id.textViewCurrency500k;
      TextView textViewCurrency500k = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency500k == null) {
        break missingId;
      }

      id = R.id.textViewCurrency50k;
      TextView textViewCurrency50k = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency50k == null) {
        break missingId;
      }

      id = R.id.textViewNominalHelperOrError;
      TextView textViewNominalHelperOrError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNominalHelperOrError == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor means all twenty-four id lookups have returned
      // non-null views.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as coordinatorRoot,
      // so getRoot and coordinatorRoot always agree.
      return new DialogTopupWalletBinding((CoordinatorLayout) rootView, button100k, button150k,
          button1mil, button250k, button500k, button50k, buttonTopUp, coordinatorRoot,
          editTextNominal, frameElmeLin, scrollView, textView100k, textView150k, textView1mil,
          textView250k, textView500k, textView50k, textViewCurrency100k, textViewCurrency150k,
          textViewCurrency1mil, textViewCurrency250k, textViewCurrency500k, textViewCurrency50k,
          textViewNominalHelperOrError, textViewTitle);
    }
    // Converts the id of the first missing view into its full resource name, for example one
    // ending in id/editTextNominal when the input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing id's name. bind only ever throws it when a lookup
    // found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
