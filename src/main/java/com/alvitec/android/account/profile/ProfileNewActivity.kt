/*
 * Shows a profile screen on top of the shared MVI activity base. On create, the profile from the
 * launching intent is dispatched as a Load event, and each state with items is shown in the
 * recycler view through a ProfileController. The edit menu item sends EditClicked to the view
 * model, which answers with an OpenEditProfile effect that starts the edit screen for a result
 * under REQ_EDIT. When that screen returns RESULT_OK with a profile under the same bundle key,
 * Load is dispatched again with it, so the list is rebuilt from the edited data.
 */
package com.alvitec.android.account.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.module.shared.account.databinding.ActivityProfileBinding
import app.module.shared.account.di.ProfileComponent
import app.module.shared.account.di.accountComponent
import app.module.shared.account.di.analytics
import app.module.shared.account.di.profileRouter
import app.module.shared.account.model.ProfileModel
import app.module.shared.account.presentation.ProfileController
import com.alvitec.android.account.profile.ProfileViewModel
import app.module.shared.ui.mvi.base.BaseMviActivity
import com.alvitec.android.account.R

class ProfileNewActivity : BaseMviActivity<ProfileViewModel.State, ProfileViewModel.Effect>() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Read lazily on first use, which is the Load dispatch in onCreate; the launching intent must
     * carry a ProfileModel under this key, because the !! throws when it is absent.
     */
    private val profile by lazy<ProfileModel> {
        intent.getParcelableExtra("BUNDLE_KEY_PROFILE")!!
    }

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun injectDependencies() {
        // The cast throws ClassCastException if accountComponent() returns anything other than a
        // ProfileComponent.
        viewModelProvider = (accountComponent() as ProfileComponent).viewModelProviderProvider.get()
    }

    override fun renderState(state: ProfileViewModel.State) {
        // An empty item list leaves the recycler view as it is; only a non-empty state gets a new
        // ProfileController.
        if (state.items.isNotEmpty()) binding.recyclerViewProfile.F0(ProfileController(state.items))
    }

    override fun handleEffect(effect: ProfileViewModel.Effect) {
        when (effect) {
            is ProfileViewModel.Effect.OpenEditProfile -> startActivityForResult(
                profileRouter(this).intentFor(this, effect.profile),
                REQ_EDIT
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, a result for another request code, or a result without the profile
        // extra leaves the current profile unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_EDIT) {
            data?.getParcelableExtra<ProfileModel>("BUNDLE_KEY_PROFILE")?.let {
                (viewModel as ProfileViewModel).dispatch(ProfileViewModel.Event.Load(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.m(true)

        (viewModel as ProfileViewModel).dispatch(ProfileViewModel.Event.Load(profile))

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        return true
    }

    /**
     * Returns true for the edit item to mark it as handled; every other item goes to the base
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menuEditProfile -> {
            (viewModel as ProfileViewModel).dispatch(ProfileViewModel.Event.EditClicked)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the edit screen is tracked as another
        // view of this screen.
        analytics(this).trackScreen(this, "Profil saya screen")
    }

    companion object {
        /**
         * Request code that links the edit screen's result back to onActivityResult.
         */
        const val REQ_EDIT = 1001
    }

}
