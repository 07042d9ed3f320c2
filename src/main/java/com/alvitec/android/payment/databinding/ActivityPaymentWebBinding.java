/*
 * Binds a layout holding a toolbar and a web view under a ConstraintLayout root. inflate builds
 * the tree, and bind looks up the two children by id, toolbar first, before wrapping them with the
 * root. If either child is missing, bind throws a NullPointerException naming the first id not
 * found.
 */
package com.alvitec.android.payment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class ActivityPaymentWebBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final WebView webView;

    /**
     * Private, so a binding exists only once both children have been found.
     */
    private ActivityPaymentWebBinding(@NonNull ConstraintLayout rootView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.alvitecToolbar = alvitecToolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityPaymentWebBinding bind(@NonNull View view) {
        // id tracks the current lookup so the error can name the missing view. If the toolbar is
        // absent, the web view is never looked up.
        int id = com.alvitec.android.payment.R.id.alvitecToolbar;
        AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(view, id);
        if (alvitecToolbar != null) {
            id = com.alvitec.android.payment.R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new ActivityPaymentWebBinding((ConstraintLayout)view, alvitecToolbar, webView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached for the caller to place.
        return ActivityPaymentWebBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so bind gets the layout root rather than parent. addView then attaches
        // it on request, and throws NullPointerException if parent is null.
        View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_payment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPaymentWebBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
