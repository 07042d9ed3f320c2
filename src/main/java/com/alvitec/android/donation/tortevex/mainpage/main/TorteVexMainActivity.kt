/*
 * Runs one screen whose effects lead to a year-month picker, the payment-streak screen, the
 * donation deep link, or closing the screen. Events go to the view model through sendIntent, and
 * the state LiveData is rendered by ObserveStateScreen. initView takes the view-model factory and
 * the launcher from a newly created component. onCreate sends OnViewCreated before composition
 * starts, and handleEffect maps each effect to one platform action.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainActivity
import com.alvitec.kbpl.dialog.DatePickerCreateParam
import com.alvitec.kbpl.dialog.DatePickerDialogFragment
import app.evsaza.di3.DonationComponentProvider
import navigation3.ActivityLauncher

class TorteVexMainActivity :
    BaseVMComposeActivity<TorteVexMainEvent, TorteVexMainViewModel.State, TorteVexMainEffect, TorteVexMainViewModel>() {

    /**
     * This must be assigned in initView before any GoToDonationPage effect is handled, or reading
     * it throws.
     */
    lateinit var appLinkRouter: ActivityLauncher

    override fun getViewModelClass(): Class<TorteVexMainViewModel> =
        TorteVexMainViewModel::class.java

    override fun initView() {
        val component = DonationComponentProvider.create()
        viewModelFactory = component.viewModelFactory.get()
        appLinkRouter = component.donationMapper.activityLauncher()
    }

    override fun handleEffect(effect: TorteVexMainEffect) {
        when (effect) {
            TorteVexMainEffect.ShowDatePickerDialog -> {
                // If the LiveData holds no state yet, the year, month and minimum date all fall
                // back to zero.
                val stateValue = viewModel.stateLiveData.value
                val defaultSelectedDate = stateValue?.selectedDate
                val minDonation = stateValue?.minDonation
                val param = DatePickerCreateParam.YearMonth(
                    year = defaultSelectedDate?.year ?: 0,
                    month = defaultSelectedDate?.monthNumber ?: 0,
                    title = getString(R.string.my_donation_date_picker_title),
                    minDate = minDonation ?: 0L,
                )
                DatePickerDialogFragment().apply {
                    // The parameter goes in the fragment arguments under BUNDLE_KEY_PARAM, so it
                    // is stored with the fragment.
                    arguments = Bundle().apply { putParcelable("BUNDLE_KEY_PARAM", param) }
                    listener = TorteVexDateListener(this@TorteVexMainActivity)
                }.show(supportFragmentManager, DatePickerDialogFragment.TAG)
            }

            is TorteVexMainEffect.GoToPaymentStreakPage -> {
                val intent =
                    Intent(
                        this@TorteVexMainActivity,
                        TorteVexPaymentMainActivity::class.java
                    )
                // putStringArrayListExtra takes only an ArrayList, so the effect's List is copied
                // into one.
                intent.putStringArrayListExtra(
                    "BUNDLE_KEY_STREAKS_RECOVERED",
                    ArrayList(effect.streaksRecovered)
                )
                // The minimum donation is passed as a Long extra next to the recovered streaks.
                intent.putExtra("BUNDLE_KEY_MIN_DONATION", effect.minDonation)
                startActivity(intent)
            }

            TorteVexMainEffect.BackToPreviousPage -> {
                finish()
            }

            TorteVexMainEffect.GoToDonationPage -> {
                // The deep link is launched with an empty Bundle, so no screen data is passed
                // along.
                appLinkRouter.launch(this, "ktbs://donasi", Bundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is sent before setContent, so the view model gets the event before the first
        // composition.
        sendIntent(TorteVexMainEvent.OnViewCreated)
        setContent {
            ObserveStateScreen(
                liveData = viewModel.stateLiveData,
                onSendIntent = { sendIntent(it) }
            )
        }
    }

    companion object {
        /**
         * The intent carries no extras, so this screen starts with no inputs and loads its data
         * from OnViewCreated.
         */
        fun create(context: Context): Intent = Intent(context, TorteVexMainActivity::class.java)
    }
}
