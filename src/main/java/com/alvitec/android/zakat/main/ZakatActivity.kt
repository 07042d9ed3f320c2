/*
 * Hosts the zakat main screen in Compose and turns view-model effects into navigation. initView
 * builds the component and fills the view-model factory and both navigators. onCreate sets the
 * ZakatScreen content and sends ViewCreated, and onResume sends ViewResumed. handleEffect maps
 * each effect to an activity start, a dialog, or finishing.
 */
package com.alvitec.android.zakat.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.alvitec.android.search.api.model.SearchFrom
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect.GoToCalculator
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect.GoToCampaign
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect.GoToSearch
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect.OnBackPressed
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatEffect.ShowAlleLor
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatIntent.ViewCreated
import com.alvitec.android.zakat.main.ZakatViewModel.ZakatIntent.ViewResumed
import navigation.CampaignIntentFactory
import app.allelor.AlleLorDialog
import search.intent.SearchIntentFactory
import zakat.ZakatType
import app.zakat.di.WalletComponentFactory
import ui.base.BaseVMComposeActivity

class ZakatActivity : BaseVMComposeActivity<ZakatViewModel.ZakatIntent, ZakatViewModel.State, ZakatEffect, ZakatViewModel>() {

    /**
     * If a navigation effect arrives before initView has assigned these, handleEffect throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignNavigator: CampaignIntentFactory
    lateinit var searchNavigator: SearchIntentFactory

    override fun initView() {
        val component =
            WalletComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        // checkNotNull throws IllegalStateException here if the component yields null, rather than
        // later at the first campaign or search click.
        campaignNavigator = checkNotNull(component.campaignIntentFactory.get())
        searchNavigator = checkNotNull(component.searchIntentFactory.get())
    }

    override fun getViewModelClass(): Class<ZakatViewModel> {
        return ZakatViewModel::class.java
    }

    override fun handleEffect(effect: ZakatEffect) {
        // The when names every effect type, so a new ZakatEffect subtype needs its own branch
        // here.
        when (effect) {
            is GoToCampaign -> {
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        this,
                        effect.campaignParam,
                    ),
                )
            }
            GoToSearch -> {
                startActivity(
                    searchNavigator.createIntent(this, SearchFrom.ZAKAT, ""),
                )
            }
            OnBackPressed -> finish()
            GoToCalculator -> startActivity(Intent(this, ZakatCalculatorActivity::class.java))
            ShowAlleLor -> {
                // Each ShowAlleLor effect builds and shows a new dialog instance.
                val dialog = AlleLorDialog.newInstance(
                    ZakatType.DISTRIBUTE,
                    true,
                    0L,
                    null,
                    AlleLorFrom.DISTRIBUTE,
                )
                // The tag lets the fragment manager find this dialog again by AlleLorDialog.TAG.
                dialog.show(supportFragmentManager, AlleLorDialog.TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ZakatScreen(viewModel = viewModel)
        }

        // Sent on every onCreate, so it fires again when the activity is recreated, for example
        // after rotation.
        sendIntent(ViewCreated)
    }

    override fun onResume() {
        super.onResume()
        val name = ZakatActivity::class.java.name
        // Sent on every resume with the fully qualified class name, so returning from a campaign,
        // search or the calculator reports it again.
        sendIntent(ViewResumed(name))
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ZakatActivity::class.java)
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent =
            ZakatActivity.createIntent(context)
    }

}
