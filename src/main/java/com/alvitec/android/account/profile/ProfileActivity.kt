/*
 * Shows the user's profile as a recycler list and opens the edit screen, passing results back to
 * ProfileViewModel. The starting ProfileParcel comes from the launch intent and is sent to the
 * view model in onCreate. The view model answers with a content list, which render() binds, and
 * with a ShowEditProfile effect when the edit menu item is tapped. The edit screen is started for
 * a result. A returned profile goes through the same ProfileUpdated intent, and then a success
 * snackbar is shown. onResume sends OnViewResumed each time the screen comes to the front.
 */
package com.alvitec.android.account.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.account2.ProfileAnalyticsHandler as ProfileAnalytics
import com.alvitec.android.account.R
import com.alvitec.android.account.api.model.ProfileParcel
import com.alvitec.android.account.databinding.ActivityProfileBinding
import account.di.AppComponentFactory
import account.navigation.AccountNavigator
import recycler.RecyclerGroupAdapter
import view.extensions.showCustomSnackbar
import ui.base.BaseVMActivity

internal class ProfileActivity : BaseVMActivity<ProfileViewModel.Intent, ProfileViewModel.State, ProfileViewModel.Effect, ProfileViewModel>() {

    /**
     * Read lazily so the intent is ready when first used; the non-null assertion throws if the
     * activity was started without BUNDLE_KEY_PROFILE.
     */
    private val profileParcel: ProfileParcel by lazy {
        intent.getParcelableExtra(BUNDLE_KEY_PROFILE)!!
    }
    private lateinit var accountNavigator: AccountNavigator
    private lateinit var profileTracker: ProfileAnalytics
    private lateinit var binding: ActivityProfileBinding

    override fun getViewModelClass() = ProfileViewModel::class.java

    /**
     * Fills the view model factory, navigator and tracker from a newly created component; these
     * lateinit fields must be set before they are read.
     */
    override fun initView() {
        AppComponentFactory.createComponent().apply {
            this@ProfileActivity.viewModelFactory = viewModelFactoryProvider.get()
            this@ProfileActivity.accountNavigator = componentParent.get()
            profileTracker = profileAnalytics.get()
        }
    }

    override fun render(state: ProfileViewModel.State) {
        // An empty list keeps the current adapter, and each non-empty state builds a new adapter.
        if (state.contentList.isNotEmpty()) {
            binding.recyclerViewProfile.adapter = RecyclerGroupAdapter(state.contentList)
        }
    }

    override fun handleEffect(effect: ProfileViewModel.Effect) {
        when(effect) {
            is ProfileViewModel.Effect.ShowEditProfile -> accountNavigator.createProfileEditIntent(this, effect.profile).also {
                startActivityForResult(it, REQUEST_CODE_EDIT_PROFILE)
            }
        }
    }

    /**
     * A cancelled edit, another request code or a result with no profile extra changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EDIT_PROFILE -> data?.getParcelableExtra<ProfileParcel>(BUNDLE_KEY_PROFILE)?.apply {
                    viewModel.handleIntent(ProfileViewModel.Intent.ProfileUpdated(this))
                    // -1 is the short snackbar duration
                    this@ProfileActivity.showCustomSnackbar(
                        binding.constraintLayout,
                        this@ProfileActivity.getString(R.string.profile_success_edit_profile_message),
                        -1
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Seeds the view model with the launch profile; this builds the content list and stores
        // the profile that OpenEditProfile needs later.
        viewModel.handleIntent(ProfileViewModel.Intent.ProfileUpdated(profileParcel))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        return true
    }

    /**
     * Returns true to consume the edit item; any other item, such as the up arrow, gets the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.menuEditProfile) {
            viewModel.handleIntent(ProfileViewModel.Intent.OpenEditProfile)
            true
        } else
            super.onOptionsItemSelected(item)

    override fun onResume() {
        super.onResume()
        // Each resume creates a new intent carrying the activity's simple class name for
        // analytics.
        sendIntent(ProfileViewModel.Intent.OnViewResumed())
    }

    /**
     * BUNDLE_KEY_PROFILE names both the incoming profile extra and the one the edit screen
     * returns.
     */
    companion object {
        const val BUNDLE_KEY_PROFILE = "BUNDLE_KEY_PROFILE"
        const val REQUEST_CODE_EDIT_PROFILE = 1001
    }

}
