/*
 * Holds typed references to the views of the item_disbursement layout, so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller
 * can also pass an already inflated root to bind directly. bind resolves each required child by ID
 * and returns a binding only when all of them are found. If any is absent, it throws instead of
 * returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.inbox.R;

public final class ItemDisbursementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDisbursement;

  @NonNull
  public final ConstraintLayout disbursementContainer;

  @NonNull
  public final ImageView imagePublisherAvatar;

  @NonNull
  public final Barrier publisherBarrier;

  @NonNull
  public final TextView textDisbursementTitle;

  @NonNull
  public final TextView textPublisherName;

  @NonNull
  public final WebView webviewContent;

  private ItemDisbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDisbursement, @NonNull ConstraintLayout disbursementContainer,
      @NonNull ImageView imagePublisherAvatar, @NonNull Barrier publisherBarrier,
      @NonNull TextView textDisbursementTitle, @NonNull TextView textPublisherName,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.contentDisbursement = contentDisbursement;
    this.disbursementContainer = disbursementContainer;
    this.imagePublisherAvatar = imagePublisherAvatar;
    this.publisherBarrier = publisherBarrier;
    this.textDisbursementTitle = textDisbursementTitle;
    this.textPublisherName = textPublisherName;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root has no container to build layout parameters from and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisbursementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attachment is
    // always false here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_disbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisbursementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id holding the first missing view, which the code after the block turns into a
    // readable name.
    missingId: {
      id = R.id.content_disbursement;
      LinearLayout contentDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (contentDisbursement == null) {
        break missingId;
      }

      // The root is bound by cast, because findChildViewById searches only below the root. A root
      // that is not a ConstraintLayout throws ClassCastException here, after content_disbursement
      // has already been checked.
      ConstraintLayout disbursementContainer = (ConstraintLayout) rootView;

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

      id = R.id.text_disbursement_title;
      TextView textDisbursementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDisbursementTitle == null) {
        break missingId;
      }

      id = R.id.text_publisher_name;
      TextView textPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (textPublisherName == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      return new ItemDisbursementBinding((ConstraintLayout) rootView, contentDisbursement,
          disbursementContainer, imagePublisherAvatar, publisherBarrier, textDisbursementTitle,
          textPublisherName, webviewContent);
    }
    // Reached only through a break. For example, a missing web view yields a name of the form
    // package:id/webview_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
