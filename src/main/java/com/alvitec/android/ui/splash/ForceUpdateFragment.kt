/*
 * Shows the force-update screen inside the splash activity. onCreateView inflates its layout, and
 * onCreate takes a GetForceUpdatePage use case from a new app component. onViewCreated then runs
 * that use case inside lifecycleScope each time the view is created. The use case is only called
 * with Unit, and its result is not read.
 */
package com.alvitec.android.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di9.AppComponentFactory
import com.alvitec.android.ui.R
import com.alvitec.android.ui.databinding.FragmentSplashForceUpdateBinding
import kotlinx.coroutines.launch
import user.usecase.GetForceUpdatePage
import viewbinding.fragmentViewBinding

class ForceUpdateFragment : Fragment() {

    lateinit var tracker: GetForceUpdatePage
    private val binding by fragmentViewBinding(FragmentSplashForceUpdateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            setupViewCoroutine()
        }
    }

    private suspend fun setupViewCoroutine() {
        tracker.execute(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned in onCreate so the lateinit tracker is set before onViewCreated reads
        // it; reading it earlier throws UninitializedPropertyAccessException.
        tracker = AppComponentFactory.createComponent().dataComponent.getForceUpdatePage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash_force_update, container, false)
    }

    companion object {
        val TAG = ForceUpdateFragment::class.simpleName
    }
}
