/*
 * Binds a certificate list row whose only content is a ComposeView. inflate builds
 * list_item_campaign_wakaf_certificate, bind finds that view by ID, and the result holds it
 * together with the LinearLayoutCompat root. The binding itself sets no content on the
 * ComposeView.
 */
package com.alvitec.android.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignWakafCertificateBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat once the lookup succeeds, so the layout must have
   * that type at its top.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  private ListItemCampaignWakafCertificateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignWakafCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignWakafCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root comes back. A true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_wakaf_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignWakafCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake_case ID compose_view maps to the camelCase field composeView. It is the single
      // required view, so its absence is the only missing-ID error this class can raise.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ListItemCampaignWakafCertificateBinding((LinearLayoutCompat) rootView,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
