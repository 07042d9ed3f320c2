/*
 * Shows the help screen, whose FAQ, contact-us and mail entries each get a click listener built
 * with this activity. When started with the auto-open extra set to true, it also launches the help
 * form on top of itself during first creation.
 */
package com.alvitec.android.help

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import base.app.feature.help.ContactUsClickListener
import base.app.feature.help.FaqClickListener
import base.app.feature.help.MailClickListener
import base.app.feature.help.databinding.ActivityHelpBinding
import com.alvitec.android.help.form.ui.HelpFormActivity

class HelpActivity : AppCompatActivity() {

    companion object {
        const val BUNDLE_KEY_IS_AUTO_OPEN_CONTACT = "BUNDLE_KEY_IS_AUTO_OPEN_CONTACT"
    }

    /**
     * Inflated on first access from onCreate; no locking is used because it is only read on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHelpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Callers may ask to go straight to the contact form
        if (savedInstanceState == null && intent.getBooleanExtra(BUNDLE_KEY_IS_AUTO_OPEN_CONTACT, false)) {
            // The check above fails on recreation, when savedInstanceState is non-null, so
            // rotating does not open a second form.
            val contactUsIntent = Intent(this, HelpFormActivity::class.java)
            startActivity(contactUsIntent)
        }

        tryAttachToolbar()
    }

    /**
     * Besides installing the toolbar with an up arrow, this also sets the three click listeners.
     */
    private fun tryAttachToolbar(){
        val toolbar = binding.alvitecToolbar.getToolbar()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.faqContainer.setOnClickListener(FaqClickListener(this))
        binding.contactUsContainer.setOnClickListener(ContactUsClickListener(this))
        binding.buttonMailAlvitec.setOnClickListener(MailClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
