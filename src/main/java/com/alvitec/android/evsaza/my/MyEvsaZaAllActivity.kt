/*
 * Hosts the auto-donation overview. onCreate sets the Compose content and sends OnViewCreated with
 * the entry source taken from the launch extras. onResume then sends OnRetry. handleEffect turns
 * each view-model effect into a navigation step, a finish or a toast. initView fills
 * viewModelFactory and campaignNavigator from the feature component. campaignNavigator is
 * lateinit, so it must be assigned before any GoToCampaignList effect arrives, or reading it
 * throws.
 */
package com.alvitec.android.evsaza.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.evsaza.api.states.EventSource
import com.alvitec.android.evsaza.donationstatus.EvsaZaStatusActivity
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaActivity
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailActivity
import com.alvitec.android.evsaza.pof.EvsaZaPOFActivity
import com.alvitec.android.evsaza.program.EvsaZaProgramListActivity
import app.common.util.CommonUtils
import app.evsaza.di2.EvsaZaFeatureFactory
import navigation.CampaignIntentFactory
import ui.base.BaseVMComposeActivity
import ui.theme2.AppTheme
import extensions.showToast

class MyEvsaZaAllActivity : BaseVMComposeActivity<MyEvsaZaAllViewModel.ViewIntent, MyEvsaZaAllViewModel.ViewState, MyEvsaZaAllViewModel.ViewEffect, MyEvsaZaAllViewModel>() {
    companion object {
        /**
         * The entry source is stored under "BUNDLE_KEY_FROM". onCreate reads that key with !! and
         * a cast, so launching this activity without the extra throws.
         */
        fun createIntent(context: Context, from: EvsaZaEntryFrom): Intent {
            return Intent(context, MyEvsaZaAllActivity::class.java)
                .putExtra("BUNDLE_KEY_FROM", from)
        }
    }

    lateinit var campaignNavigator: CampaignIntentFactory

    override fun initView() {
        val component = EvsaZaFeatureFactory.create()
        viewModelFactory = component.viewModelFactories.get()
        campaignNavigator = CommonUtils.checkNonNullComponentReturn(component.appComponent.campaign)
    }

    override fun getViewModelClass(): Class<MyEvsaZaAllViewModel> {
        return MyEvsaZaAllViewModel::class.java
    }

    override fun handleEffect(effect: MyEvsaZaAllViewModel.ViewEffect) {
        when (val viewEffect = effect as MyEvsaZaAllViewModel.ViewEffect) {
            is MyEvsaZaAllViewModel.ViewEffect.GoToHelp -> showToast(0, null)

            // Closes only this activity and returns to whatever started it.
            MyEvsaZaAllViewModel.ViewEffect.NavigateBack -> finish()

            MyEvsaZaAllViewModel.ViewEffect.GoToEvsaZaHome -> {
                startActivity(Intent(this, EvsaZaPOFActivity::class.java))
            }

            MyEvsaZaAllViewModel.ViewEffect.GoToCampaignList -> {
                startActivity(campaignNavigator.createCampaignListIntent(this))
            }

            is MyEvsaZaAllViewModel.ViewEffect.GoToScheduleDetail -> {
                // Only the schedule id carried by the effect is passed on; the detail screen gets
                // nothing else from this state.
                startActivity(MyEvsaZaDetailActivity.createIntent(this, viewEffect.scheduleId))
            }

            MyEvsaZaAllViewModel.ViewEffect.GoToCreateEvsaZa -> {
                // Creation always opens the status screen with the fixed pair STANDALONE_PAGE and
                // MY_AUTO_DONATION, whatever source this screen was opened from.
                startActivity(
                    EvsaZaStatusActivity.createIntent(
                        this,
                        EventSource.STANDALONE_PAGE,
                        EvsaZaEntryFrom.MY_AUTO_DONATION
                    )
                )
            }

            is MyEvsaZaAllViewModel.ViewEffect.GoToUserActiveAD -> {
                // The type is cast to Parcelable and stored under "ad-type". The cast throws
                // ClassCastException if the type is not Parcelable, and the target activity must
                // read the same key.
                val intent = Intent(this, UserActiveEvsaZaActivity::class.java)
                    .putExtra("ad-type", viewEffect.evsaZaType as Parcelable)
                startActivity(intent)
            }

            MyEvsaZaAllViewModel.ViewEffect.GoToProgramList -> {
                startActivity(
                    EvsaZaProgramListActivity.createIntent(
                        this,
                        EvsaZaEntryFrom.MY_AUTO_DONATION,
                        -1)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                MyEvsaZaAllContent(this)
            }
        }
        // Sent after setContent, so the UI is already observing when the first state arrives.
        sendIntent(
            MyEvsaZaAllViewModel.ViewIntent.OnViewCreated(
                from = intent.extras!!.getSerializable("BUNDLE_KEY_FROM") as EvsaZaEntryFrom
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Android calls onResume right after onCreate, so a fresh start sends OnViewCreated and
        // then OnRetry. Coming back from any screen started above also sends OnRetry, which
        // reloads the data.
        sendIntent(MyEvsaZaAllViewModel.ViewIntent.OnRetry)
    }
}
