/*
 * Binds the activity_web layout to typed fields. inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up the toolbar and the WebView by ID and
 * either builds the binding or throws, naming the ID that was not found.
 */
package com.alvitec.android.web.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvitec.android.commonui.view.AlvitecToolbar;
/**
 * Typed view holder for activity_web: a CoordinatorLayout root with a AlvitecToolbar and a
 * WebView.
 */
public final class ActivityWebBinding
        implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final WebView webView;

    private ActivityWebBinding(@NonNull CoordinatorLayout rootView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.alvitecToolbar = alvitecToolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot() to a view hierarchy
        // itself.
        return ActivityWebBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params and returns
        // the inflated root rather than the parent; attaching is done by hand next.
        View root = inflater.inflate(com.alvitec.android.web.R.layout.activity_web, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return ActivityWebBinding.bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        View view = rootView;
        WebView webView;
        // id is assigned inside each lookup, so the error names the last ID searched, which is the
        // one that came back null. Example: toolbar found and webView missing gives a message
        // naming webView.
        AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(view, id = com.alvitec.android.web.R.id.alvitecToolbar);
        if (alvitecToolbar != null && (webView = (WebView) ViewBindings.findChildViewById(view, id = com.alvitec.android.web.R.id.webView)) != null) {
            // The cast expects the layout's top view to be a CoordinatorLayout; any other root
            // type raises ClassCastException.
            return new ActivityWebBinding((CoordinatorLayout) rootView, alvitecToolbar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
