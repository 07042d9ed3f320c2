package app.common.android.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.kbpl.button.KbplButton;

/** Typed references to the views of layout/activity_kbp_verification; every field is non-null once bound. */
public final class KbpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final RecyclerView recyclerViewDisclaimer;

  @NonNull
  public final LinearLayout verificationContent;

  private KbpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull KbplButton buttonNext,
      @NonNull RecyclerView recyclerViewDisclaimer,
      @NonNull LinearLayout verificationContent) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonNext = buttonNext;
    this.recyclerViewDisclaimer = recyclerViewDisclaimer;
    this.verificationContent = verificationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KbpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_kbp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static KbpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewDisclaimer;
      RecyclerView recyclerViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDisclaimer == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.verificationContent;
      LinearLayout verificationContent = ViewBindings.findChildViewById(rootView, id);
      if (verificationContent == null) {
        break missingId;
      }

      return new KbpVerificationBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonNext,
          recyclerViewDisclaimer,
          verificationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
