/*
 * ViewPager2 adapter for a four-page onboarding flow. Each page is a new OnboardingChildFragment
 * whose arguments carry one string resource id chosen by the page's position.
 */
package onboarding2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alvitec.android.onboarding.R;

import app.onboarding3.OnboardingChildFragment;

import org.jetbrains.annotations.NotNull;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    @NotNull
    public static final Companion Companion = new Companion();

    public OnboardingPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // Fixed page count; createFragment accepts only positions 0 to 3, matching it.
        return 4;
    }

    @Override
    @NotNull
    public final Fragment createFragment(int i) {
        // Position 2, for example, maps to R.string.onboarding_image_launch_3. Any position
        // outside 0 to 3 throws IndexOutOfBoundsException.
        int i2;
        if (i == 0) {
            i2 = R.string.onboarding_image_launch_1;
        } else if (i == 1) {
            i2 = R.string.onboarding_image_launch_2;
        } else if (i == 2) {
            i2 = R.string.onboarding_image_launch_3;
        } else if (i == 3) {
            i2 = R.string.onboarding_image_launch_4;
        } else {
            throw new IndexOutOfBoundsException("On Boarding page only has 4 pages");
        }
        OnboardingChildFragment.Companion.getClass();
        OnboardingChildFragment fragment = new OnboardingChildFragment();
        Bundle bundle = new Bundle();
        // The id goes into the fragment's arguments rather than a constructor parameter, so it
        // survives when FragmentStateAdapter recreates the fragment.
        bundle.putInt("BUNDLE_KEY_DRAWABLE", i2);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final class Companion {
    }
}
