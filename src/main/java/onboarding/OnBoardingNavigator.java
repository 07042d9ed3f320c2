/*
 * Contract that builds an Intent for opening onboarding with the chosen OnBoardingFlow from a
 * Context.
 */
package onboarding;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.onboarding.api.navigator.OnBoardingFlow;

import org.jetbrains.annotations.NotNull;

public interface OnBoardingNavigator {
    @NotNull
    Intent newIntent(@NotNull Context context, @NotNull OnBoardingFlow onBoardingFlow);
}
