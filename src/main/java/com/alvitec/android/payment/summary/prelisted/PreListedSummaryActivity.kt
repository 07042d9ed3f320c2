/*
 * Shows the pre-listed donation summary screen and forwards user actions to
 * PreListedSummaryViewModel as PreListedEvent intents. The view model answers with
 * PreListedSummaryState, which render applies to the summary, streak, banner and floating-button
 * views, and with DonationNavigationEvent effects, which handleEffect turns into navigation.
 * onCreate wires every listener and then sends ViewCreated with the campaign id, so the first
 * state arrives once the views are ready. The lateinit collaborators are filled only in initView,
 * so it must have run before onCreate, handleEffect or onDestroy reads them.
 */
package com.alvitec.android.payment.summary.prelisted

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.donation.state2.DonationNavigationEvent
import app.donation.state2.DonationStreakState
import app.donation.state2.PreListedEvent
import app.donation.state2.PreListedSummaryState
import app.common.callback.ActionSource
import app.search.results.ScrollActionClickListener
import app.search.results.SummaryActionClickListener
import app.donation.create.ClickDispatcher
import app.evsaza.di.EvsaZaLauncher
import app.donation4.DonationDay
import app.donation.calendar.DonationDayItemViewModel
import app.di16.AppDependenciesFactory
import banner.EvsaZaType as EvsaZaType2
import navigation3.ActivityLauncher
import navigation3.ScreenNavigator
import donation.navigator.DonationNavigator
import summary.prelisted.ui.EvsaZaComposable
import summary.prelisted.ui.BannerListComposable
import summary.prelisted.ui.NativeDisplayRenderer
import summary.prelisted.ui.RenderEffectCoroutine
import summary.prelisted.ui.ScrollVisibilityListener
import summary.prelisted.ui.SummaryBannerActivityComposable
import view.extensions.hide
import view.extensions.loadImage
import view.extensions.show
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.ActivityPreListedSummaryBinding
import ui.base.BaseVMActivity
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class PreListedSummaryActivity : BaseVMActivity<PreListedEvent, PreListedSummaryState, DonationNavigationEvent, PreListedSummaryViewModel>() {
    /**
     * Read on first access; if the intent has no extra the id is 0, and it is sent as the string
     * "0" in every event.
     */
    private val campaignIdLazy = lazy { intent.getLongExtra("BUNDLE_KEY_CAMPAIGN_ID", 0) }
    /**
     * NONE skips locking, so the first access must not race across threads; in this class it
     * happens in onCreate's setContentView.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityPreListedSummaryBinding.inflate(layoutInflater) }
    private lateinit var navigationRouter: ScreenNavigator
    private lateinit var donationNavigator: DonationNavigator
    /**
     * Public and lateinit: reading this or the two fields below before initView assigns them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appLinkRouter: ActivityLauncher
    lateinit var cleverTapNativeDisplayManager: ActionSource
    lateinit var evsaZaNavigator: EvsaZaLauncher

    val campaignId
        get() = campaignIdLazy.value

    val binding
        get() = bindingLazy.value

    /**
     * Enabled from construction, so system back never finishes the activity directly; it only asks
     * the view model to go home, and finishing happens when GoToHomePage comes back through
     * handleEffect.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sendIntent(PreListedEvent.ButtonGoToHomePageTapped(campaignId.toString()))
        }
    }

    /**
     * Builds the dependency graph once and pulls each collaborator from it; viewModelFactory is
     * set here, so this must run before the view model is obtained from that factory.
     */
    override fun initView() {
        val libraryComponent = AppDependenciesFactory.buildAppDependencies()

        viewModelFactory = libraryComponent.paymentTypeProvider.get()
        navigationRouter = libraryComponent.coreComponent.screenNavigator
        donationNavigator = libraryComponent.moduleComponent.routeProvider
        appLinkRouter = libraryComponent.deepLinkRegistry.activityLauncher()

        cleverTapNativeDisplayManager = libraryComponent.coreComponent.actionSource()
        evsaZaNavigator = libraryComponent.evsaZaDependencies.navigator
    }

    override fun getViewModelClass(): Class<PreListedSummaryViewModel> {
        return PreListedSummaryViewModel::class.java
    }

    /**
     * Applies the whole state on every call in four independent parts: summary, donation streak,
     * EvsaZa banner and floating button. Each part changes views only in the cases it handles, so
     * Initial or an unmatched value leaves those views as they were.
     */
    override fun render(state: PreListedSummaryState) {
        val summaryState = state.viewState
        if (summaryState is PreListedSummaryViewModel.SummaryState.ShowSummary) {
            val summary = state.summary
            // ShowSummary with a null summary changes nothing, so a shimmer started by an earlier
            // Loading state keeps running.
            if (summary != null) {
                setSummaryLoading(false)
                binding.errorView.hide()
                binding.contentView.show()

                binding.imageViewSummary.loadImage(summary.summaryImage)
                binding.textViewSummaryTitle.text = summary.summaryTitle
                binding.textViewSummaryDescription.text = summary.summaryText
            }
        } else if (summaryState == PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry) {
            // The title comes from the user service module's resources while the button label is
            // this module's own.
            val message = getString(com.alvitec.android.user.service.R.string.error_state_title)
            val buttonText = getString(R.string.pre_listed_summary_error_with_retry_button)
            showErrorState(message, buttonText)
        } else if (summaryState == PreListedSummaryViewModel.SummaryState.ShowErrorGoToHome) {
            val message = getString(R.string.pre_listed_summary_error_go_to_home_title)
            val buttonText = getString(R.string.pre_listed_summary_error_go_to_home_button)
            showErrorState(message, buttonText)
        } else if (summaryState == PreListedSummaryViewModel.SummaryState.Loading) {
            setSummaryLoading(true)
        } else if (summaryState == PreListedSummaryViewModel.SummaryState.Initial) {
        } else if (summaryState == PreListedSummaryViewModel.SummaryState.ShowSummaryBanner) {
            // Only replaces the Compose content; summary, error and shimmer visibility stay as the
            // previous state left them.
            binding.itemSectionThankYouCompose.setContent {
                SummaryBannerActivityComposable(state.summaryBanner, this).invoke(currentComposer, 0)
            }
        }

        val streakState = state.donationStreakState
        if (streakState is DonationStreakState.LoadingDonationStreak) {
            setDonationStreakLoading(true)
        } else if (streakState is DonationStreakState.ShowDonationStreak) {
            setDonationStreakLoading(false)

            val streakList = state.donationDayList
            if (streakList != null) {
                // A null day list leaves the section's visibility unchanged even though the
                // shimmer is already stopped.
                binding.layoutDonationStreakSection.show()
                binding.textViewDonationStreakTitle.text = state.donationStreakTitle
                binding.textViewDonationStreakDescription.text =
                    state.donationStreakDescription

                // The list position becomes the day index, e.g. the third entry becomes
                // DonationDay(2, its date, its status).
                val streakDays = streakList.mapIndexed { index, day ->
                    DonationDay(index, day.localDate, day.donateStatus)
                }

                // Today comes from the device clock and default time zone at each render, so the
                // timeline can shift when a render happens after local midnight.
                val streakTimelines = DonationDayItemViewModel.buildDayItems(
                    Clock.System.todayIn(TimeZone.currentSystemDefault()),
                    streakDays
                )

                binding.streakComposeView.setContent {
                    BannerListComposable(streakTimelines).invoke(currentComposer, 0)
                }
            }
        } else if (streakState is DonationStreakState.HideDonationStreak) {
            setDonationStreakLoading(false)
            binding.layoutDonationStreakSection.hide()
        } else if (streakState is DonationStreakState.Initial) {
        }

        // Maps by enum constant name and throws IllegalArgumentException if EvsaZaType2 has
        // no constant with that name.
        val evsaZaType = EvsaZaType2.valueOf(state.evsaZaScheduleStatus.name)
        // Recomposed on every render, whatever the summary or streak state is.
        binding.evsaZaBannerComposeView.setContent {
            EvsaZaComposable(evsaZaType, this).invoke(currentComposer, 0)
        }


        val floatingState = state.floatingButtonType
        // ToTop puts only an up arrow at the end; ToStreak puts the love icon at the start and a
        // down arrow at the end; Hide uses GONE so the button takes no space. Any other value
        // leaves the button as it was.
        if (floatingState == PreListedSummaryViewModel.SummaryNavigation.ToTop) {
            binding.buttonFloating.visibility = View.VISIBLE
            binding.textViewFloating.apply {
                text = getString(R.string.pre_listed_floating_to_top)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@PreListedSummaryActivity, com.alvitec.kbpl.R.drawable.ic_arrow_up_light_filled),
                    null,
                )
            }
        } else if (floatingState == PreListedSummaryViewModel.SummaryNavigation.ToStreak) {
            binding.buttonFloating.visibility = View.VISIBLE
            binding.textViewFloating.apply {
                text = getString(R.string.pre_listed_floating_to_steak)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@PreListedSummaryActivity, R.drawable.ic_floating_love),
                    null,
                    ContextCompat.getDrawable(this@PreListedSummaryActivity, com.alvitec.kbpl.R.drawable.ic_arrow_down_light_filled),
                    null,
                )
            }
        } else if (floatingState == PreListedSummaryViewModel.SummaryNavigation.Hide) {
            binding.buttonFloating.visibility = View.GONE
        }
    }

    override fun handleEffect(effect: DonationNavigationEvent) {
        if (effect == DonationNavigationEvent.GoToHomePage) {
            // The router is initialized with this activity just before finishing, so
            // navigationRouter must already be set by initView.
            navigationRouter.initialize(this)
            finish()
        } else if (effect == DonationNavigationEvent.GoToDonationHistory) {
            ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this, "ktbs://mydonation")
        } else if (effect == DonationNavigationEvent.GoToEvsaZa) {
            // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                RenderEffectCoroutine(this@PreListedSummaryActivity).invoke(this)
            }

        } else if (effect == DonationNavigationEvent.GoToStreakCalendar) {
            // Starts the calendar on top of this activity without finishing it.
            startActivity(donationNavigator.createDonationCalendarIntent(this))
        } else if (effect is DonationNavigationEvent.GoToEvsaZaProgram) {
            // Opens the link carried by the effect itself, unlike GoToDonationHistory, which
            // always opens the same fixed link.
            ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this, effect.link)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the listener setup below, because it inflates the binding those calls
        // use.
        setContentView(binding.root)
        // Paired with the show() call in onDestroy.
        cleverTapNativeDisplayManager.setListener(NativeDisplayRenderer(this))

        // The no-argument showError() sets up the error view once; the real message and button
        // text arrive later through showErrorState.
        binding.errorView.apply {
            showError()
            setOnClickTryAgainListener(RetryClickListener(this@PreListedSummaryActivity))
        }

        binding.buttonMainHome.setOnClickListener(SummaryActionClickListener(this, 1))
        binding.buttonFloating.setOnClickListener(ScrollActionClickListener(1, this, binding))
        binding.buttonSeeCalendarStreak.setOnClickListener(ClickDispatcher(this, 2))
        binding.nestedScrollView.setOnScrollChangeListener(ScrollVisibilityListener(binding, this))

        // Added without a lifecycle owner, so the callback stays registered until it is removed or
        // disabled.
        onBackPressedDispatcher.addCallback(backPressCallback)
        // The id goes as its decimal string, e.g. 42 becomes "42".
        sendIntent(PreListedEvent.ViewCreated(campaignId.toString()))

        // On short screens, send the to-streak floating button event right away
        val height = Resources.getSystem().displayMetrics.heightPixels
        if (height <= 800) {
            sendIntent(PreListedEvent.ButtonFloatingClicked(PreListedSummaryViewModel.SummaryNavigation.ToStreak))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, once this activity is being torn down.
        cleverTapNativeDisplayManager.show()
    }

    /**
     * Used by both error states: it stops the summary shimmer, sets the text, and swaps the
     * content view out for the error view.
     */
    fun showErrorState(message: String, buttonText: String) {
        setSummaryLoading(false)
        binding.errorView.showError(message, buttonText = buttonText)
        binding.errorView.show()
        binding.contentView.hide()
    }

    /**
     * Turning loading on also hides the error and content views; turning it off only hides the
     * shimmer and leaves the caller to show content or error.
     */
    fun setSummaryLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerSummarySection.root.apply {
                startShimmer()
                show()
            }
            binding.errorView.hide()
            binding.contentView.hide()
        } else {
            binding.shimmerSummarySection.root.apply {
                stopShimmer()
                hide()
            }
        }
    }

    /**
     * Affects only the streak shimmer; render decides separately whether the whole streak section
     * is shown.
     */
    fun setDonationStreakLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerDonationStreakSection.root.apply {
                startShimmer()
                show()
            }
        } else {
            binding.shimmerDonationStreakSection.root.apply {
                stopShimmer()
                hide()
            }
        }
    }

    companion object
}
