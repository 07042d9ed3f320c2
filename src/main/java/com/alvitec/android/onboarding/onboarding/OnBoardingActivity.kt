/*
 * Shows the onboarding pager and sends both buttons to the session screen. initView builds the
 * view model factory by hand, creates the navigator, and inflates and sets the layout. onCreate
 * then wires the pager and buttons to intents, and onResume reports the screen as opened.
 * handleEffect turns both the Completed and the Skipped effect into the same start of the main
 * intent.
 */
package com.alvitec.android.onboarding.onboarding

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.help.network.AnalyticsComponentHolder
import app.onboarding2.OnboardingAnalyticsTracker
import app.session.navigation.NavigationIntentFactory
import com.google.android.material.button.MaterialButton
import com.alvitec.android.onboarding.R
import com.alvitec.android.onboarding.databinding.ActivityOnboardingBinding

import onboarding2.OnboardingPagerAdapter
import ui.base.BaseVMActivity
import verification.VerificationIntentFactory

/**
 * The onboarding pages after the splash. Both buttons lead on to the session (login) screen; the
 * view model records which one was pressed.
 */
class OnBoardingActivity : BaseVMActivity<OnBoardingViewModel.OnBoardingIntent,
        OnBoardingViewModel.OnBoardingInitialState,
        OnBoardingViewModel.OnBoardingEffect,
        OnBoardingViewModel>() {

    /**
     * Assigned in initView; handleEffect needs it to be set before any effect arrives.
     */
    lateinit var sessionNavigator: VerificationIntentFactory

    /**
     * lateinit and assigned in initView; onCreate reads it after super.onCreate, so initView must
     * have run by then or the read throws.
     */
    lateinit var binding: ActivityOnboardingBinding

    companion object {
        /**
         * Passed with ActivityOpened, so analytics can tell which screen opened.
         */
        val TAG: String = OnBoardingActivity::class.java.simpleName
    }

    /** The text of each page; the footer is shown on every page but the first. */
    enum class OnBoardingPage(
        @StringRes val titleRes: Int,
        @StringRes val descRes: Int,
        @StringRes val footerRes: Int?
    ) {
        /**
         * FIRST has a null footer, so nothing is shown under its text.
         */
        FIRST(R.string.onboarding_launch_screen_1_title, R.string.onboarding_launch_screen_1_desc, null),
        SECOND(R.string.onboarding_launch_screen_2_title, R.string.onboarding_launch_screen_2_desc, R.string.onboarding_launch_screen_2_footer),
        THIRD(R.string.onboarding_launch_screen_3_title, R.string.onboarding_launch_screen_3_desc, R.string.onboarding_launch_screen_3_footer),
        FOURTH(R.string.onboarding_launch_screen_4_title, R.string.onboarding_launch_screen_4_desc, R.string.onboarding_launch_screen_4_footer)
    }

    override fun getViewModelClass(): Class<OnBoardingViewModel> = OnBoardingViewModel::class.java

    override fun initView() {
        // Wires the screen's dependencies from the shared components by hand
        // The three sinks are the ones OnboardingComponent hands its tracker: primary, secondary
        // and quaternary.
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        // The factory is set before the view model is first requested; the tracker gets three of
        // the analytics component's sinks.
        viewModelFactory = viewModelFactory {
            initializer {
                OnBoardingViewModel(
                    OnboardingAnalyticsTracker(
                        analyticsComponent.primarySink,
                        analyticsComponent.secondarySink,
                        analyticsComponent.quaternarySink
                    )
                )
            }
        }
        sessionNavigator = NavigationIntentFactory()
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Nothing in the state changes the view; the screen reacts only to effects.
     */
    override fun render(state: OnBoardingViewModel.OnBoardingInitialState) {
    }

    override fun handleEffect(effect: OnBoardingViewModel.OnBoardingEffect) {
        when (effect) {
            // Finishing and skipping both open the same screen; only the intent sent earlier
            // differs for the view model.
            OnBoardingViewModel.OnBoardingEffect.Completed,
            OnBoardingViewModel.OnBoardingEffect.Skipped -> {
                startActivity(sessionNavigator.createMainIntent(this))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // The views are looked up by id from the binding's root.
            val viewPager = root.findViewById<ViewPager2>(R.id.viewPager)
            viewPager.adapter = OnboardingPagerAdapter(this@OnBoardingActivity)
            // The listener gets both the binding and the activity, so page changes can update the
            // views and reach the view model.
            viewPager.registerOnPageChangeCallback(OnBoardingPageListener(this, this@OnBoardingActivity))

            root.findViewById<MaterialButton>(R.id.buttonPrimary).setOnClickListener {
                sendIntent(OnBoardingViewModel.OnBoardingIntent.NextClicked)
            }
            root.findViewById<MaterialButton>(R.id.buttonSecondary).setOnClickListener {
                sendIntent(OnBoardingViewModel.OnBoardingIntent.SkipClicked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to the screen records another opening.
        sendIntent(OnBoardingViewModel.OnBoardingIntent.ActivityOpened(TAG))
    }
}
