/*
 * Shows a list of registered LAZ entries. onCreate reads the id list from remote config and sends
 * a Retrieve intent to RegisteredLazViewModel. Each State the view model emits is rendered into
 * the recycler view through RegisteredLazModelsBuilder. initView supplies the view model factory
 * from WalletComponentFactory.
 */
package com.alvitec.android.zakat.registeredlazids.ui

import com.google.gson.Gson as JsonConverter
import android.os.Bundle
import Mm.RegisteredLazViewModel
import app.zakat.registeredlaz2.RegisteredLazModelsBuilder
import app.zakat.di.WalletComponentFactory
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.databinding.ActivityRegisteredLazNewBinding
import com.alvitec.android.zakat.service.data.entity.LAZEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ui.base.BaseVMActivity

class RegisteredLAZActivity: BaseVMActivity<RegisteredLazViewModel.Intent2, RegisteredLazViewModel.State, RegisteredLazViewModel.IntentBase, RegisteredLazViewModel>() {

    companion object

    /**
     * The binding is created on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisteredLazNewBinding.inflate(layoutInflater)
    }
    /**
     * Falls back to an empty string when the launching intent has no selected id, so Retrieve
     * never receives null.
     */
    val selectedLazId by lazy {
        intent.getStringExtra("BUNDLE_KEY_SELECTED_LAZ_ID").orEmpty()
    }
    var registeredLazIds: String? = null

    override fun initView() {
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun render(viewState: RegisteredLazViewModel.State) {
        // Each state rebuilds the recycler view's models from the whole state.
        binding.recyclerView.withModels(RegisteredLazModelsBuilder(viewState, this))
    }

    override fun getViewModelClass(): Class<RegisteredLazViewModel> {
        return RegisteredLazViewModel::class.java
    }

    /**
     * Effects are received but not acted on.
     */
    override fun handleEffect(effect: RegisteredLazViewModel.IntentBase) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setTitle(getString(R.string.zakat_choose_amil_zakat_organization))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Picks which config field is used: the fitrah list when true, otherwise the general list.
        // The value defaults to false when the extra is absent.
        val isZakatFitrah = intent.getBooleanExtra("BUNDLE_KEY_IS_ZAKAT_FITRAH", false)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val lazIdsJson =  remoteConfig.getString("registered_laz_ids")
        // Gson returns null for an empty config string, which is why the result is cast as
        // nullable and read with ?. below.
        val data = JsonConverter().fromJson(lazIdsJson, LAZEntity::class.java) as LAZEntity?

        registeredLazIds = if (isZakatFitrah) data?.registeredLazFitrahIds else data?.registeredLazIds
        // The list is only requested when the chosen config entry and field are present.
        registeredLazIds?.let { sendIntent(RegisteredLazViewModel.Intent2.Retrieve(it, selectedLazId)) }
    }
}
