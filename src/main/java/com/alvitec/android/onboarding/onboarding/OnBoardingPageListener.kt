package com.alvitec.android.onboarding.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.alvitec.android.onboarding.databinding.ActivityOnboardingBinding
import view.extensions.ViewUtils

/**
 * Page listener that provides the view content of each page in [OnBoardingActivity]
 */
class OnBoardingPageListener(private val binding: ActivityOnboardingBinding, private val activity: OnBoardingActivity) :
    ViewPager2.OnPageChangeCallback() {

    /**
     * Callback used when the page is called (swiped). The callback provides ActivityOnBoardingBinding which used to modify
     * the title, description and footer text in views, and provides OnBoardingActivity.
     * Based on the position, the modification that's done is set to the OnBoardingPage based on the activity layout.
     * The footer is shown on every page except the first one.
     *
     * @param position The position of page
     * @throws IndexOutOfBoundsException when position is not one of the 4 pages
     */
    @Throws(IndexOutOfBoundsException::class)
    override fun onPageSelected(position: Int) {
        // Every branch either assigns `page` once or throws, so `page` is always set before it is
        // used below.
        val page: OnBoardingActivity.OnBoardingPage
        with(binding) {
            when (position) {
                0 -> {
                    page = OnBoardingActivity.OnBoardingPage.FIRST
                }
                1 -> {
                    page = OnBoardingActivity.OnBoardingPage.SECOND
                }
                2 -> {
                    page = OnBoardingActivity.OnBoardingPage.THIRD
                }
                3 -> {
                    page = OnBoardingActivity.OnBoardingPage.FOURTH
                }
                else -> throw IndexOutOfBoundsException("On Boarding page only has 4 pages")
            }
            textViewTitle.text = activity.resources.getString(page.titleRes)
            textViewDesc.text = activity.resources.getString(page.descRes)
            with(textViewFooter) {
                // The footer is hidden only on FIRST and shown on the other three pages.
                ViewUtils.setVisible(this, page != OnBoardingActivity.OnBoardingPage.FIRST)
                // When footerRes is null, the footer text is not cleared and keeps whatever the
                // previously shown page set.
                page.footerRes?.let {
                    text = resources.getString(it)
                }
            }
        }
    }
}
