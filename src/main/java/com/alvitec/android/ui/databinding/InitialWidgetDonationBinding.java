/*
 * Wraps the initial_widget_donation layout so callers get typed references to its root
 * LinearLayout and five required child views. Both inflate overloads inflate the layout and pass
 * the result to bind. bind looks up each child by ID and either builds the holder or throws naming
 * the first absent ID. The fields are set once in the constructor and never looked up again.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class InitialWidgetDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLihatDetail;

  @NonNull
  public final LinearLayout gapline2;

  @NonNull
  public final ImageView imgAlvitecTextLogo;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final RelativeLayout topIcon;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private InitialWidgetDonationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLihatDetail, @NonNull LinearLayout gapline2,
      @NonNull ImageView imgAlvitecTextLogo, @NonNull LinearLayout thumbnail,
      @NonNull RelativeLayout topIcon) {
    this.rootView = rootView;
    this.btnLihatDetail = btnLihatDetail;
    this.gapline2 = gapline2;
    this.imgAlvitecTextLogo = imgAlvitecTextLogo;
    this.thumbnail = thumbnail;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialWidgetDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching, so the root gets layout params suited
   * to that container; attaching is then done by addView. With attachToParent true, parent must
   * not be null.
   */
  @NonNull
  public static InitialWidgetDonationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_widget_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialWidgetDonationBinding bind(@NonNull View rootView) {
    // id holds the first required view that turns out to be missing
    int id;
    // Each failed lookup breaks out with id still holding the view being sought, so only the first
    // missing view is reported. If gapline2 is absent, id is R.id.gapline2 at the break and the
    // exception names it.
    missingId: {
      id = R.id.btn_lihatDetail;
      ImageView btnLihatDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLihatDetail == null) {
        break missingId;
      }

      id = R.id.gapline2;
      LinearLayout gapline2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gapline2 == null) {
        break missingId;
      }

      id = R.id.img_alvitec_text_logo;
      ImageView imgAlvitecTextLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlvitecTextLogo == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topIcon;
      RelativeLayout topIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new InitialWidgetDonationBinding((LinearLayout) rootView, btnLihatDetail, gapline2,
          imgAlvitecTextLogo, thumbnail, topIcon);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
