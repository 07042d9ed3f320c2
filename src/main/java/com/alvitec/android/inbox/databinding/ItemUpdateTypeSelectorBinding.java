/*
 * Binds the item_update_type_selector layout, a LinearLayout root containing three included cards.
 * For each card, bind finds the card's root view by ID and passes it to
 * UpdateTypeCardBinding.bind. The result nests one card binding per option alongside the outer
 * root. A failure in either an outer lookup or a nested bind stops construction with a
 * NullPointerException.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.inbox.R;

public final class ItemUpdateTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpdateTypeCardBinding updateTypeAll;

  @NonNull
  public final UpdateTypeCardBinding updateTypeDisbursement;

  @NonNull
  public final UpdateTypeCardBinding updateTypeLatestNews;

  @NonNull
  public final LinearLayout updateTypeRoot;

  private ItemUpdateTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull UpdateTypeCardBinding updateTypeAll,
      @NonNull UpdateTypeCardBinding updateTypeDisbursement,
      @NonNull UpdateTypeCardBinding updateTypeLatestNews,
      @NonNull LinearLayout updateTypeRoot) {
    this.rootView = rootView;
    this.updateTypeAll = updateTypeAll;
    this.updateTypeDisbursement = updateTypeDisbursement;
    this.updateTypeLatestNews = updateTypeLatestNews;
    this.updateTypeRoot = updateTypeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_type_all;
      // Found as a plain View, because the card's own bind does the typed lookups inside it.
      View updateTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (updateTypeAll == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. So a card that exists but lacks its
      // text_update_name child throws with that child's name rather than update_type_all, and the
      // later cards are never checked.
      UpdateTypeCardBinding binding_updateTypeAll = UpdateTypeCardBinding.bind(updateTypeAll);

      id = R.id.update_type_disbursement;
      View updateTypeDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (updateTypeDisbursement == null) {
        break missingId;
      }
      UpdateTypeCardBinding binding_updateTypeDisbursement = UpdateTypeCardBinding.bind(updateTypeDisbursement);

      id = R.id.update_type_latest_news;
      View updateTypeLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (updateTypeLatestNews == null) {
        break missingId;
      }
      UpdateTypeCardBinding binding_updateTypeLatestNews = UpdateTypeCardBinding.bind(updateTypeLatestNews);

      // Cast last, after all three cards bind, so a non-LinearLayout root throws
      // ClassCastException only once the cards have succeeded.
      LinearLayout updateTypeRoot = (LinearLayout) rootView;

      return new ItemUpdateTypeSelectorBinding((LinearLayout) rootView, binding_updateTypeAll,
          binding_updateTypeDisbursement, binding_updateTypeLatestNews, updateTypeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
