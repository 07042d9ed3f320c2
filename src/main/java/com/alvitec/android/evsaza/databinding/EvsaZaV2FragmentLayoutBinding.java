/*
 * Binds auto_donation_v2_fragment_layout in the same way as the first layout: it inflates or
 * accepts a root view, then requires a ComposeView child with id R.id.compose_view. The
 * LinearLayout root and that child are kept together, and every entry point goes through bind.
 */
package com.alvitec.android.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.evsaza.R;

public final class EvsaZaV2FragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;

    @NonNull
    private final LinearLayout rootView;

    private EvsaZaV2FragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvsaZaV2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvsaZaV2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false here so that attachment happens only through the explicit addView; a null
        // parent together with attachToParent set to true makes that call fail.
        View root = inflater.inflate(R.layout.auto_donation_v2_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvsaZaV2FragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this labeled block early, so the code falls through to the
        // exception rather than building a binding.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // Any root that is not a LinearLayout fails this cast with ClassCastException.
            return new EvsaZaV2FragmentLayoutBinding((LinearLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
