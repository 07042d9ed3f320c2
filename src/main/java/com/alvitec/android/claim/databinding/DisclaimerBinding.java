/*
 * Holds the toolbar, the claim button and the web view of the claim disclaimer layout, after
 * checking that each one exists. Both inflate overloads inflate the layout and then go through
 * bind. Bind looks up every id under the root and builds an instance only if all three views are
 * found. A layout change that drops or renames one of these ids therefore fails at binding time
 * with the id in the message, instead of later when the view is used.
 */
package com.alvitec.android.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_claim_disclaimer; every field is non-null once bound. */
public final class DisclaimerBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonClaim;

  @NonNull
  public final WebView webView;

  private DisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonClaim,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonClaim = buttonClaim;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent build matching layout params. Attaching is done
    // by hand below so that the value returned is this layout's root and not the parent.
    View root = inflater.inflate(com.alvitec.android.claim.R.layout.activity_claim_disclaimer, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // Only the first absent view, in this order, is reported.
    missingId: {
      id = com.alvitec.android.claim.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.buttonClaim;
      MaterialButton buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DisclaimerBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonClaim,
          webView);
    }
    // getResourceName gives the full resource name. For example, an absent web view gives a
    // message ending in a name of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
