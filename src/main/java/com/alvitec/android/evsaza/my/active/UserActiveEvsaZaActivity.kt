/*
 * Hosts the auto-donation schedule screen. initView assigns the view model factory from
 * EvsaZaFeatureFactory, and onCreate sets the Compose content, which draws EvsaZaScreen from
 * stateLiveData and sends intents back through ActivityEffectSender. After the content is set,
 * onCreate reads the EvsaZaType extra and sends OnViewCreated. Effects from the view model arrive
 * in handleEffect, which shows a toast, finishes the activity or opens a schedule's detail screen.
 */
package com.alvitec.android.evsaza.my.active

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.evsaza.di2.EvsaZaFeatureFactory
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewEffect
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailActivity
import com.alvitec.commonmodel.evsaza.EvsaZaType
import ui.base.BaseVMComposeActivity
import ui.theme2.AppTheme
import extensions.showToast

class UserActiveEvsaZaActivity : BaseVMComposeActivity<ViewIntent, UserActiveEvsaZaViewModel.State, ViewEffect, UserActiveEvsaZaViewModel>() {

    override fun getViewModelClass(): Class<UserActiveEvsaZaViewModel> {
        return UserActiveEvsaZaViewModel::class.java
    }

    override fun initView() {
        // The factory is taken from a newly created feature factory each time initView runs.
        viewModelFactory = EvsaZaFeatureFactory.create().viewModelFactories.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the intent extra is read, so the screen shows the default state
        // until OnViewCreated is handled.
        setContent {
            AppTheme {
                EvsaZaScreen(viewModel.stateLiveData, ActivityEffectSender(this))
            }
        }
        // On API 33 and later the typed getParcelableExtra is used. Older versions use the untyped
        // call with a safe cast, so a value of the wrong type becomes null instead of throwing at
        // the cast.
        val evsaZaType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("ad-type", EvsaZaType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ad-type") as? EvsaZaType
        }
        // The activity must be started with an EvsaZaType under "ad-type". If it is missing
        // or has the wrong type, `!!` throws here and creation fails.
        sendIntent(ViewIntent.OnViewCreated(evsaZaType!!))
    }

    override fun handleEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowNothingEffect -> {
                showToast(0, null)
            }

            ViewEffect.ShowRetryEffect -> {
            }
            ViewEffect.CloseEffect -> {
                finish()
            }

            is ViewEffect.GoToScheduleDetail -> {
                // Opens the detail screen for the schedule id carried by the effect; this activity
                // stays on the back stack.
                val i = MyEvsaZaDetailActivity.createIntent(this, effect.scheduleId)
                startActivity(i)
            }

            else -> {
                // do nothing
            }
        }
    }

    companion object {
    }
}
