/*
 * Gives typed, final references to the views of the layout_zenlavio_info layout, including a
 * WebView inside a FrameLayout and a plain View used as a shadow. Both inflate overloads end in
 * bind. bind looks up the required children in a fixed order and then passes them all to the
 * private constructor. If any lookup returns null, it throws instead, naming the first missing id
 * in that order. The root is a LinearLayout, and this class holds no field for it other than the
 * private rootView.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

/**
 * Holds typed references to layout_zenlavio_info views, rooted at a LinearLayout. All fields are
 * non-null after construction.
 */
public final class LayoutZenlavioInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. Unlike the item bindings, no public
   * field also refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonShowMore;

  @NonNull
  public final ImageView imageViewOrganizationBadge;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewVerifiedBadge;

  /**
   * Looked up on its own, so bind requires both this container and webView, even if one sits
   * inside the other.
   */
  @NonNull
  public final FrameLayout layoutWebView;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts any view class with this id.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final TextView textViewActiveSince;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, once every lookup has returned a non-null view.
   */
  private LayoutZenlavioInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonShowMore, @NonNull ImageView imageViewOrganizationBadge,
      @NonNull ImageView imageViewProfile, @NonNull ImageView imageViewVerifiedBadge,
      @NonNull FrameLayout layoutWebView, @NonNull View shadowView,
      @NonNull TextView textViewAboutTitle, @NonNull TextView textViewActiveSince,
      @NonNull TextView textViewName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonShowMore = buttonShowMore;
    this.imageViewOrganizationBadge = imageViewOrganizationBadge;
    this.imageViewProfile = imageViewProfile;
    this.imageViewVerifiedBadge = imageViewVerifiedBadge;
    this.layoutWebView = layoutWebView;
    this.shadowView = shadowView;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewActiveSince = textViewActiveSince;
    this.textViewName = textViewName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static LayoutZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_zenlavio_info. If attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of parent; the optional attach
    // happens just below.
    View root = inflater.inflate(R.layout.layout_zenlavio_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts each found child to its field's type, so a view of another class under one of these ids
   * raises ClassCastException. A missing one takes the NullPointerException path at the end.
   */
  @NonNull
  public static LayoutZenlavioInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the other bindings, so the names in
      // error messages keep this form.
      id = R.id.buttonShowMore;
      MaterialButton buttonShowMore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.imageViewOrganizationBadge;
      ImageView imageViewOrganizationBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganizationBadge == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedBadge;
      ImageView imageViewVerifiedBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.layoutWebView;
      FrameLayout layoutWebView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // No cast: the field's type is View, so any view found under this id fits.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.textViewAboutTitle;
      TextView textViewAboutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutTitle == null) {
        break missingId;
      }

      id = R.id.textViewActiveSince;
      TextView textViewActiveSince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveSince == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException only once all lookups have passed.
      return new LayoutZenlavioInfoBinding((LinearLayout) rootView, buttonShowMore,
          imageViewOrganizationBadge, imageViewProfile, imageViewVerifiedBadge, layoutWebView,
          shadowView, textViewAboutTitle, textViewActiveSince, textViewName, webView);
    }
    // For example, a missing web view gives "Missing required view with ID:
    // com.alvitec.android.campaign:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
