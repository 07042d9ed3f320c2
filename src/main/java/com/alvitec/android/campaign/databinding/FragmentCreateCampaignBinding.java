/*
 * Binds the fragment_create_campaign layout, giving typed access to its LinearLayout root and the
 * WebView inside it. inflate creates the view tree, and bind resolves the WebView by id, throwing
 * with the id's resource name when it is absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FragmentCreateCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Reached only through bind, after the WebView lookup has succeeded.
   */
  private FragmentCreateCampaignBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below so that bind still
    // gets the LinearLayout root.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.fragment_create_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvitec.android.campaign.R.id.webView;
      // findChildViewById searches among the root's descendants, so the WebView need not be a
      // direct child.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentCreateCampaignBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
