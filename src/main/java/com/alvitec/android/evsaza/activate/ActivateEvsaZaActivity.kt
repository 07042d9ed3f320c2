/*
 * Hosts the EvsaZa activation screen in Compose and turns the view model's navigation effects into
 * activity changes. The launch parameter is read lazily from the "BUNDLE_PARAM" extra, the same
 * key createIntent writes. On creation, the content renders EvsaZaRoute and routes UI events back
 * through sendIntent. An OnViewCreated event then passes the parameter to the view model. Each
 * effect branch finishes this activity, after optionally setting a result or starting another
 * screen.
 */
package com.alvitec.android.evsaza.activate

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.evsaza.activate.ActivateFrom
import app.evsaza.di2.EvsaZaFeatureFactory
import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.NavigationEffect
import app.evsaza.state.UiEvent
import app.evsaza.ui5.ActivateEvsaZaViewModel
import app.evsaza.ui5.EvsaZaRoute
import ui.base.BaseVMComposeActivity
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity
import com.alvitec.android.evsaza.success.EvsaZaSuccessActivity
import com.alvitec.android.evsaza.success.SuccessEvsaZaParam
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource

class ActivateEvsaZaActivity :
    BaseVMComposeActivity<UiEvent, ActivateEvsaZaState, NavigationEffect, ActivateEvsaZaViewModel>() {

    /**
     * Evaluated on first access, which is the OnViewCreated call in onCreate. A missing extra, or
     * one of another type, makes the !! throw there.
     */
    private val activityParam: ActivateEvsaZaParam by lazy {
        val extras = intent
        // API 33 and later use the typed overload. Older versions use the deprecated untyped call
        // with a safe cast, so a wrong type yields null.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelableExtra(
                "BUNDLE_PARAM", ActivateEvsaZaParam::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelableExtra<Parcelable>("BUNDLE_PARAM") as? ActivateEvsaZaParam
        }
        parcelable!!
    }

    /**
     * Creates a new feature factory and takes its view model factories into viewModelFactory.
     */
    override fun initView() {
        viewModelFactory = EvsaZaFeatureFactory.create().viewModelFactories.get()
    }

    override fun getViewModelClass(): Class<ActivateEvsaZaViewModel> =
        ActivateEvsaZaViewModel::class.java

    /**
     * SetResultAndFinish returns RESULT_OK with the payload under "INTENT_RESULT". The two
     * navigation branches start the next screen before finishing this one, so Back does not return
     * here.
     */
    override fun handleEffect(effect: NavigationEffect) {
        when (effect) {
            NavigationEffect.FinishActivity -> finish()
            is NavigationEffect.SetResultAndFinish -> {
                val intent = Intent()
                intent.putExtra("INTENT_RESULT", effect.intentResult)
                setResult(RESULT_OK, intent)
                finish()
            }
            NavigationEffect.GoToMyEvsaZa -> {
                val intent = MyEvsaZaAllActivity.createIntent(
                    this, EvsaZaSource.ACTIVATE_SUCCESS
                )
                startActivity(intent)
                finish()
            }
            is NavigationEffect.GoToSuccess -> {
                val param: SuccessEvsaZaParam = effect.param
                val intent = Intent(
                    this,
                    EvsaZaSuccessActivity::class.java
                ).putExtra("BUNDLE_KEY_SUCCESS_PARAM", param)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // stateLiveData and latestState come from the view model. Events raised in the Compose
        // tree are passed to sendIntent.
        setContent {
            EvsaZaRoute(
                stateLiveData = viewModel.stateLiveData,
                latestState = viewModel.latestState,
                onEffect = ::sendIntent
            )
        }
        // Sent after setContent, with ActivateFrom.ACTIVITY as the source and the parsed launch
        // parameter.
        sendIntent(UiEvent.OnViewCreated(ActivateFrom.ACTIVITY, activityParam))
    }

    companion object {
        /**
         * Stores the parameter under "BUNDLE_PARAM", the key activityParam reads back.
         */
        fun createIntent(
            context: Context,
            param: ActivateEvsaZaParam
        ): Intent =
            Intent(context, ActivateEvsaZaActivity::class.java).putExtra("BUNDLE_PARAM", param)
    }
}
