/*
 * Binds the item_news_update layout, whose root is a MaterialCardView, to typed fields for the
 * publisher row, title, web view, gradient view and call-to-action row. Both inflate methods
 * inflate the layout and hand the root to bind. bind casts the root, looks up each required child
 * by ID in a fixed order and builds the object only when all are found. A missing child ends in a
 * NullPointerException naming its resource, so callers never receive a binding with absent views.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.inbox.R;

public final class ItemNewsUpdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardviewNewsUpdate;

  @NonNull
  public final View contentGradient;

  @NonNull
  public final ImageView imagePublisherAvatar;

  @NonNull
  public final Barrier publisherBarrier;

  @NonNull
  public final LinearLayout seeDetailedCta;

  @NonNull
  public final TextView textPublisherName;

  @NonNull
  public final TextView textSeeDetailedCta;

  @NonNull
  public final TextView textUpdateTitle;

  @NonNull
  public final WebView webviewContent;

  private ItemNewsUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardviewNewsUpdate, @NonNull View contentGradient,
      @NonNull ImageView imagePublisherAvatar, @NonNull Barrier publisherBarrier,
      @NonNull LinearLayout seeDetailedCta, @NonNull TextView textPublisherName,
      @NonNull TextView textSeeDetailedCta, @NonNull TextView textUpdateTitle,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.cardviewNewsUpdate = cardviewNewsUpdate;
    this.contentGradient = contentGradient;
    this.imagePublisherAvatar = imagePublisherAvatar;
    this.publisherBarrier = publisherBarrier;
    this.seeDetailedCta = seeDetailedCta;
    this.textPublisherName = textPublisherName;
    this.textSeeDetailedCta = textSeeDetailedCta;
    this.textUpdateTitle = textUpdateTitle;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container. Adding it is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID check, so a root of another type fails with ClassCastException
      // even if children are also missing. The root itself cannot be found by findChildViewById,
      // which looks only at descendants.
      MaterialCardView cardviewNewsUpdate = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first null. For example, if both
      // see_detailed_cta and text_update_title are absent, only see_detailed_cta is reported,
      // because it is checked first.
      id = R.id.content_gradient;
      View contentGradient = ViewBindings.findChildViewById(rootView, id);
      if (contentGradient == null) {
        break missingId;
      }

      id = R.id.image_publisher_avatar;
      ImageView imagePublisherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imagePublisherAvatar == null) {
        break missingId;
      }

      id = R.id.publisher_barrier;
      Barrier publisherBarrier = ViewBindings.findChildViewById(rootView, id);
      if (publisherBarrier == null) {
        break missingId;
      }

      id = R.id.see_detailed_cta;
      LinearLayout seeDetailedCta = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailedCta == null) {
        break missingId;
      }

      id = R.id.text_publisher_name;
      TextView textPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (textPublisherName == null) {
        break missingId;
      }

      id = R.id.text_see_detailed_cta;
      TextView textSeeDetailedCta = ViewBindings.findChildViewById(rootView, id);
      if (textSeeDetailedCta == null) {
        break missingId;
      }

      id = R.id.text_update_title;
      TextView textUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTitle == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      return new ItemNewsUpdateBinding((MaterialCardView) rootView, cardviewNewsUpdate,
          contentGradient, imagePublisherAvatar, publisherBarrier, seeDetailedCta,
          textPublisherName, textSeeDetailedCta, textUpdateTitle, webviewContent);
    }
    // Only a break reaches this point, and id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
