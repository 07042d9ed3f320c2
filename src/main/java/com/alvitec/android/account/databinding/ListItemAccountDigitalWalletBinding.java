/*
 * Binds the digital-wallet list item's layout to seven typed child views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in field order and
 * casts it, except the two plain View fields. It then wraps the root cast to ConstraintLayout. Any
 * missing child makes bind throw with that child's resource name, so no partially filled binding
 * is ever returned.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
public final class ListItemAccountDigitalWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to the views it references,
   * not to a child subtree.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final ImageView imageViewItemType;

  /**
   * Kept as a plain View, so bind does no cast and accepts any view type with this id. shimmer2 is
   * handled the same way.
   */
  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  /**
   * A ShimmerFrameLayout from the shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTextDigitalWallet;

  @NonNull
  public final TextView textViewDigitalWallet;

  /**
   * Private, so only bind creates instances, after all seven lookups returned non-null views.
   */
  private ListItemAccountDigitalWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull AppCompatImageView imageChevronRight,
      @NonNull ImageView imageViewItemType, @NonNull View shimmer1, @NonNull View shimmer2,
      @NonNull ShimmerFrameLayout shimmerTextDigitalWallet,
      @NonNull TextView textViewDigitalWallet) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.imageChevronRight = imageChevronRight;
    this.imageViewItemType = imageViewItemType;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmerTextDigitalWallet = shimmerTextDigitalWallet;
    this.textViewDigitalWallet = textViewDigitalWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.list_item_account_digital_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ListItemAccountDigitalWalletBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block past the return. The statements after it run only
    // on failure, with id holding the missing view's id.
    missingId: {
      // The resource ids here mix snake_case (group_content, image_chevron_right) and camelCase,
      // while all fields are camelCase. Renaming an id in the layout means changing the matching
      // constant here.
      id = com.alvitec.android.account.R.id.group_content;
      Group groupContent = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.image_chevron_right;
      // Lookups stop at the first miss. If group_content and shimmer2 are both absent, only
      // group_content is reported.
      AppCompatImageView imageChevronRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageChevronRight == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.imageViewItemType;
      ImageView imageViewItemType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemType == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.shimmer1;
      // No cast is applied, so this line cannot throw a ClassCastException. Only a null result
      // fails.
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.shimmerTextDigitalWallet;
      ShimmerFrameLayout shimmerTextDigitalWallet = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextDigitalWallet == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.textViewDigitalWallet;
      TextView textViewDigitalWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDigitalWallet == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root is detected only after every child
      // lookup succeeds.
      return new ListItemAccountDigitalWalletBinding((ConstraintLayout) rootView, groupContent,
          imageChevronRight, imageViewItemType, shimmer1, shimmer2, shimmerTextDigitalWallet,
          textViewDigitalWallet);
    }
    // getResourceName gives the id's readable package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
