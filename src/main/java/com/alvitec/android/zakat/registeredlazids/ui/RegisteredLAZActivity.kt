package com.alvitec.android.zakat.registeredlazids.ui

import json.JsonConverter
import android.os.Bundle
import Mm.RegisteredLazViewModel
import app.zakat.registeredlaz2.RegisteredLazModelsBuilder
import app.zakat.di.WalletComponentFactory
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.databinding.ActivityRegisteredLazNewBinding
import com.alvitec.android.zakat.service.data.entity.LAZEntity
import r7.g_2
import ui.base.BaseVMActivity
import z8.n_2

class RegisteredLAZActivity: BaseVMActivity<RegisteredLazViewModel, RegisteredLazViewModel.State, RegisteredLazViewModel.Intent2, RegisteredLazViewModel.IntentBase>() {

    companion object

    /**
     * Unsynchronized lazy: the binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisteredLazNewBinding.inflate(layoutInflater)
    }
    private val selectedLazId by lazy {
        // A missing extra becomes an empty string.
        intent.getStringExtra("BUNDLE_KEY_SELECTED_LAZ_ID").orEmpty()
    }
    private var registeredLazIds: String? = null

    override fun initView() {
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun render(viewState: RegisteredLazViewModel.State) {
        binding.recyclerView.B0(RegisteredLazModelsBuilder(viewState, this))
    }

    override fun getViewModelClass(): Class<RegisteredLazViewModel> {
        return RegisteredLazViewModel::class.java
    }

    override fun handleEffect(effect: RegisteredLazViewModel.IntentBase) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access inflates the binding; the toolbar used below comes from this layout.
        setContentView(binding.root)

        i1(binding.alvitecToolbar.toolbar)
        g1()?.r(getString(R.string.zakat_choose_amil_zakat_organization))
        g1()?.m(true)

        // Defaults to false, which selects the regular LAZ id list.
        val isZakatFitrah = intent.getBooleanExtra("BUNDLE_KEY_IS_ZAKAT_FITRAH", false)
        val remoteConfig = g_2.d().b(n_2::class.java).b("firebase")
        // One JSON entry carries both the fitrah and the regular id lists.
        val lazIdsJson =  remoteConfig.e("registered_laz_ids")
        val data = JsonConverter().fromJson(LAZEntity::class.java, lazIdsJson) as LAZEntity?

        registeredLazIds = if (isZakatFitrah) data?.registeredLazFitrahIds else data?.registeredLazIds
        // Requires the chosen list to be present; a missing config entry or field throws here.
        sendIntent(RegisteredLazViewModel.Intent2.Retrieve(registeredLazIds!!, selectedLazId))
    }
}
