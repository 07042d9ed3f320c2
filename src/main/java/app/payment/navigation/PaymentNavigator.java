/*
 * Declares the navigation operations a payment flow relies on. Five methods build intents for the
 * ElmeLin process, summary, wallet, payment and home destinations from an activity or context. The
 * other two show content inside a given FragmentManager and report back through the callback they
 * are given.
 */
package app.payment.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.di.component.PaymentDetails;
import ui.base.BaseVMActivity;

import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public interface PaymentNavigator {
   @NotNull
   Intent createElmeLinIntent(@NotNull BaseVMActivity activity, @NotNull GoPayProcessElmeLinIntentParam param);

   void showElmeLinSheet(@NotNull FragmentManager fragmentManager, @NotNull ElmeLinCallback callback, @NotNull PaymentDetails details);

   void showPaymentDetails(@NotNull PaymentDetails details, @NotNull FragmentManager fragmentManager, SummaryCallback callback);

   @NotNull
   Intent createSummaryIntent(@NotNull BaseVMActivity activity);

   @NotNull
   Intent createWalletIntent(@NotNull BaseVMActivity activity, int requestCode);

   @NotNull
   Intent createPaymentIntent(@NotNull ComponentActivity activity);

   @NotNull
   Intent createHomeIntent(@NotNull Context context);
}
