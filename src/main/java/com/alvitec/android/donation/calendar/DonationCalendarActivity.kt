/*
 * Compose screen for the donation calendar, driven by DonationCalendarViewModel. initView fills
 * the view-model factory and three lateinit collaborators from the donation component, and
 * onCreate uses them, so they must be set before its body runs. onCreate then registers the native
 * display listener, sends Load and sets the Compose content with UiEventHandler for user events.
 * Native display selections come back through CleverTapDisplayListener as intents.
 */
package com.alvitec.android.donation.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import app.common.callback.ActionSource
import app.datetime.DateFormatter
import app.evsaza.di3.DonationComponentProvider
import navigation3.ActivityLauncher
import ui.theme2.Card

class DonationCalendarActivity : BaseVMComposeActivity<DonationCalendarViewModel.DonationCalendarIntent,
    DonationCalendarViewModel.State, DonationCalendarViewModel.ViewEffect, DonationCalendarViewModel>() {

    override fun initView() {
        DonationComponentProvider.create().apply {
            this@DonationCalendarActivity.viewModelFactory = viewModelFactory.get()

            // Each dependency is checked non-null before assignment, so a missing binding fails
            // here rather than at the first use of the lateinit field.
            appComponent.dateFormatter().also { dagger.internal.Preconditions.checkNotNullFromComponent(it) }.let { calendarStore = it }
            appComponent.actionSource().also { dagger.internal.Preconditions.checkNotNullFromComponent(it) }.let { cleverTapNativeDisplayManager = it }

            donationMapper.activityLauncher().also { dagger.internal.Preconditions.checkNotNullFromComponent(it) }.let { appLinkRouter = it }
        }
    }

    override fun getViewModelClass(): Class<DonationCalendarViewModel> = DonationCalendarViewModel::class.java

    /**
     * No effect is handled; every effect is ignored.
     */
    override fun handleEffect(effect: DonationCalendarViewModel.ViewEffect) {
        when (effect) {
            else -> {
                // nothing to do
            }
        }
    }

    lateinit var calendarStore: DateFormatter
    lateinit var cleverTapNativeDisplayManager: ActionSource
    lateinit var appLinkRouter: ActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before Load is sent; the listener keeps a reference to this activity.
        cleverTapNativeDisplayManager.setListener(CleverTapDisplayListener(this))
        sendIntent(DonationCalendarViewModel.DonationCalendarIntent.Load)

        setContent {
            Card { MyDonationCalendarScreen(viewModel, UiEventHandler(this@DonationCalendarActivity)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleverTapNativeDisplayManager.show()
    }

    companion object

    /**
     * The deep-link entry point builds a plain explicit intent with no extras.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context) =
            Intent(context, DonationCalendarActivity::class.java)
    }
}
