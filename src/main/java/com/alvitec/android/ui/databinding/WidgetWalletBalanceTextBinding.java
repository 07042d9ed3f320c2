/*
 * Binds a layout that consists of a single TextView showing a wallet balance. With no children to
 * look up, bind exposes that root through both getRoot and textWidgetWalletBalance. The inflate
 * overloads load the layout and then funnel into bind.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class WidgetWalletBalanceTextBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same object as rootView, so text or style set through either field changes the
     * one on-screen view.
     */
    @NonNull
    public final TextView textWidgetWalletBalance;

    private WidgetWalletBalanceTextBinding(@NonNull TextView rootView, @NonNull TextView textWidgetWalletBalance) {
        this.rootView = rootView;
        this.textWidgetWalletBalance = textWidgetWalletBalance;
    }

    @NonNull
    public static WidgetWalletBalanceTextBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null view
        // that is not a TextView fails the cast with ClassCastException.
        if (view != null) {
            // The root view is itself the balance text view
            TextView textView = (TextView) view;
            return new WidgetWalletBalanceTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static WidgetWalletBalanceTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetWalletBalanceTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout parameters here. When attachToParent is true the view is
        // added by addView, so viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(com.alvitec.android.ui.R.layout.widget_wallet_balance_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
