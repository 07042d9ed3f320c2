/*
 * Hosts the terms-and-conditions screen. onCreate builds the FileDownloader and registers it as a
 * lifecycle observer, sends ViewCreated with the intent's detail param, then renders
 * TermAndConditionScreen from the view model's state LiveData. Toolbar intents go to sendIntent.
 * Download events come back through handleUIEvent to the downloader, and the BackToPreviousPage
 * effect finishes the activity.
 */
package com.alvitec.android.insurance.personalaccident.terms

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.extras.IntentExtras
import app.listeners.FileDownloader
import app.listeners.IoListener
import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import insurance.di.provideDeepLinkComponent
import java.io.IOException
import ui.base.BaseVMComposeActivity

class TermAndConditionDetailActivity : BaseVMComposeActivity<TermAndConditionContract.TermAndConditionIntent, TermAndConditionContract.State, TermAndConditionContract.TermAndConditionEffect, TermAndConditionContract>(), IoListener {
    companion object {}

    /**
     * Assigned in onCreate before setContent, so it is set before any UI event can reach
     * handleUIEvent.
     */
    lateinit var fileDownloader: FileDownloader

    /**
     * Evaluated once, on first use in onCreate. API 33+ reads through IntentExtras; older versions
     * use the untyped getParcelableExtra. A missing or wrongly typed extra falls back to a default
     * TermAndConditionDetailParam, so the result is never null.
     */
    private val detailParam by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                IntentExtras.getTermAndConditionDetailParam(intent) as? TermAndConditionDetailParam
            }

            else -> {
                intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_PARAM") as? TermAndConditionDetailParam
            }
        } ?: TermAndConditionDetailParam()
    }


    override fun initView() {
        viewModelFactory = provideDeepLinkComponent().viewModelProvider.get()
    }

    override fun getViewModelClass(): Class<TermAndConditionContract> {
        return TermAndConditionContract::class.java
    }

    override fun handleEffect(effect: TermAndConditionContract.TermAndConditionEffect) {
        when (effect) {
            TermAndConditionContract.TermAndConditionEffect.BackToPreviousPage -> finish()
        }
    }

    private fun handleUIEvent(event: TermAndConditionUIEvent) {
        when (event) {
            is TermAndConditionUIEvent.OnDownloadStarted -> {
                fileDownloader.saveWithPermission(event.fileData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed as the IoListener, whose callbacks are the empty onComplete and
        // onError below.
        fileDownloader = FileDownloader(this, this).also { lifecycle.addObserver(it) }

        sendIntent(TermAndConditionContract.TermAndConditionIntent.ViewCreated(detailParam))

        setContent {
            // TermAndConditionContract.State() is the value shown until the LiveData first emits.
            val state by viewModel.stateLiveData.observeAsState(
                TermAndConditionContract.State()
            )

            TermAndConditionScreen(
                state = state,
                sendIntent = this::sendIntent,
                onUIEvent = this::handleUIEvent
            )
        }
    }

    override fun onComplete() {

    }

    override fun onError(exception: IOException) {

    }
}
