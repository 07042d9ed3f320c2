/*
 * Hosts the zakat calculator as a tabbed pager. onCreate inflates the binding, sets up the
 * toolbar, picks two or three fragment pages from a remote config flag, and wires them into the
 * ViewPager and TabLayout. It then replaces each tab with a custom icon-and-text view. Page and
 * tab listeners get this activity so they can react to switches. The view model only receives a
 * screen-tracking intent on each resume.
 */
package com.alvitec.android.zakat.calculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.alvitec.android.commonui.R.color
import com.alvitec.android.zakat.R
import com.alvitec.android.zakat.calculator.ZakatCalculatorViewModel.ZakatCalculatorIntent
import com.alvitec.android.zakat.databinding.ActivityZakatCalculatorBinding
import view.extensions.inflate
import view.extensions.setBoldSpan
import view.extensions.setForegroundColorSpan
import app.zakat.fitrah.ZakatFitrahFragment
import app.textwatch.MaalZakatFragment
import profession.ProfessionFragment
import app.zakat.di.WalletComponentFactory
import zakat.calculator.ui.ZakatPageChangeListener
import zakat.calculator.ui.ZakatTabListener
import pager.ZakatPagerAdapter
import ui.base.BaseVMActivity

class ZakatCalculatorActivity : BaseVMActivity<ZakatCalculatorIntent,
    ZakatCalculatorViewModel.ZakatCalculatorState,
    ZakatCalculatorViewModel.ZakatCalculatorEffect, ZakatCalculatorViewModel>() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityZakatCalculatorBinding.inflate(
            layoutInflater,
        )
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ZakatPagerAdapter

    override fun initView() {
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun render(state: ZakatCalculatorViewModel.ZakatCalculatorState) {
    }

    override fun getViewModelClass(): Class<ZakatCalculatorViewModel> = ZakatCalculatorViewModel::class.java

    override fun handleEffect(effect: ZakatCalculatorViewModel.ZakatCalculatorEffect) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        viewModelFactory = WalletComponentFactory.create().viewModelFactoryProvider.get()
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.zakat_zakat_calculator)

        // The zakat fitrah tab is toggled through remote config
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // With the flag on, the pages are profession, maal and fitrah, and tab indices 0, 1 and 2
        // below follow that order; an unset key reads as false and gives two pages.
        val fragments = if (remoteConfig.getBoolean("show_zakat_fitrah_tab")) {
            listOf<Fragment>(
                ProfessionFragment(),
                MaalZakatFragment(),
                ZakatFitrahFragment(),
            )
        } else {
            listOf<Fragment>(
                ProfessionFragment(),
                MaalZakatFragment(),
            )
        }

        pagerAdapter = ZakatPagerAdapter(supportFragmentManager, fragments)

        // Keeps up to two pages on each side of the current one alive; with three pages every page
        // is within two of the others, so no fragment is dropped while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(ZakatPageChangeListener(this))
        // Creates one tab per adapter page, so the custom tab views must be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // setup custom tab
        val firstTab = binding.tabLayout.getTabAt(0)
        val firstTabView = createTabView(R.string.zakat_profession, R.drawable.ic_profession)

        // The first tab starts bold and coloured because page 0 is the one shown first; this
        // styled text replaces the plain text createTabView set.
        val title = getString(R.string.zakat_profession)
        val spannableTitle = SpannableString(title)
        spannableTitle.setBoldSpan(title)
        spannableTitle.setForegroundColorSpan(title, ContextCompat.getColor(this, color.atlantis))
        firstTabView.findViewById<TextView>(R.id.textViewTab).text = spannableTitle
        firstTab?.customView = firstTabView

        // setup custom tab
        val secondTab = binding.tabLayout.getTabAt(1)
        secondTab?.customView = createTabView(R.string.zakat_maal, R.drawable.ic_maal)

        // setup custom tab
        val thirdTab = binding.tabLayout.getTabAt(2)
        // With the fitrah page off there are only two tabs, getTabAt(2) returns null and the safe
        // call skips this.
        thirdTab?.customView = createTabView(R.string.zakat_fitrah, R.drawable.ic_zakat_fitrah)

        binding.tabLayout.addOnTabSelectedListener(ZakatTabListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen logs it again under the fully
        // qualified class name.
        val activityName = ZakatCalculatorActivity::class.java.name
        sendIntent(ZakatCalculatorIntent.TrackScreen(activityName))
    }

    /**
     * The inflated custom_tab is cast, so its root must be a LinearLayout or this throws
     * ClassCastException; the icon sits on the start side, which is the right in right-to-left
     * layouts, 10 pixels from the text.
     */
    fun createTabView(stringId: Int, iconId: Int): LinearLayout {
        val view =
            binding.tabLayout.inflate(R.layout.custom_tab) as LinearLayout
        val textViewTab = view.findViewById<TextView>(R.id.textViewTab)
        textViewTab.text = getString(stringId)
        textViewTab.compoundDrawablePadding = 10
        textViewTab.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
        return view
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ZakatCalculatorActivity::class.java)
    }

    object DeepLinkIntents {
        /**
         * JvmStatic lets Java code call this without going through INSTANCE.
         */
        @JvmStatic
        fun intentForZakatCalculator(context: Context): Intent =
            ZakatCalculatorActivity.createIntent(context)
    }
}
