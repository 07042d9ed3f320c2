/*
 * The contract for reaching the home feature. It supplies the two home container fragments and
 * builds Intents for two cases: a normal launch keyed by an Islamic landing source, or a deep link
 * from an activity that carries a string value and the category-management origin.
 */
package home.navigation;

import android.content.Context;
import android.content.Intent;

import ui.base.BaseVMComposeActivity;

import com.alvitec.android.home.feature.container.HomeContainerFragment2;
import com.alvitec.android.home.feature.container.HomeIslamicContainerFragment;

import source.IslamicLandingSource;
import category.ManageCategoryFrom;

import org.jetbrains.annotations.NotNull;

public interface HomeNavigation {

    @NotNull
    HomeContainerFragment2 getHomeFragment();

    @NotNull
    Intent buildLaunchIntent(@NotNull Context context, @NotNull IslamicLandingSource islamicLandingSource);

    @NotNull
    Intent buildDeepLinkIntent(@NotNull BaseVMComposeActivity activity, @NotNull String value, @NotNull ManageCategoryFrom manageCategoryFrom);

    @NotNull
    HomeIslamicContainerFragment getHomeContainerNavigation();
}
