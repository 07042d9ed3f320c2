/*
 * Builds the fragment and intents that the account navigation contract hands out, each aimed at
 * one screen class. Data travels only as intent extras under fixed string keys, so each receiving
 * screen must read the same key names. No state is kept, and every call returns a new object.
 */
package account.intent

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.account.account.AccountFragment
import com.alvitec.android.account.api.contract.AccountFragmentContract
import com.alvitec.android.account.api.model.ProfileParcel
import com.alvitec.android.account.deleteaccount.DeleteAccountActivity
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.account.profile.ProfileActivity
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.settings.SettingsActivity
import account.navigation.AccountNavigator
import ui.base.BaseVMActivity

public class AccountIntentFactory : AccountNavigator {

    /**
     * A new fragment is created on each call, so callers never share an instance.
     */
    public override fun getAccountFeature(): AccountFragment = AccountFragment()

    public override fun createAccountIntent(
        context: Context,
        frequency: String,
        day: String,
        date: String,
        time: String
    ): Intent {
        // The four reminder values are passed unchanged as separate string extras, one key each,
        // with no checking or formatting here.
        return Intent(context, ReminderActivity::class.java).apply {
            putExtra("BUNDLE_KEY_FREQUENCY", frequency)
            putExtra("BUNDLE_KEY_DAY", day)
            putExtra("BUNDLE_KEY_DATE", date)
            putExtra("BUNDLE_KEY_TIME", time)
        }
    }

    override fun createSettingsIntent(context: Context): Intent {
        return Intent(context, SettingsActivity::class.java)
    }

    /**
     * Profile and edit-profile intents use the same key, BUNDLE_KEY_PROFILE, for the parcel.
     */
    override fun createProfileIntent(context: Context, profileParcel: ProfileParcel): Intent {
        return Intent(context, ProfileActivity::class.java).apply {
            putExtra("BUNDLE_KEY_PROFILE", profileParcel)
        }
    }

    override fun createProfileEditIntent(context: BaseVMActivity<*, *, *, *>, profileParcel: ProfileParcel): Intent {
        return Intent(context, EditProfileActivity::class.java).apply {
            putExtra("BUNDLE_KEY_PROFILE", profileParcel)
        }
    }

    /**
     * The intent targets DeleteAccountActivity and carries no extras.
     */
    override fun createLoginIntent(context: BaseVMActivity<*, *, *, *>): Intent {
        return Intent(context, DeleteAccountActivity::class.java)
    }

    override fun createDeepLinkIntent(
        context: Context,
        target: AccountFragmentContract.DeepLinkTarget?
    ): Intent {
        // The cast to Parcelable selects the Parcelable putExtra overload; if the target type does
        // not implement Parcelable, it throws ClassCastException.
        return Intent(context, MainActivity::class.java).apply {
            // The account is the shell's account tab; a null target opens it as USER.
            putExtra("BUNDLE_KEY_DEEP_LINK_TARGET", (target ?: AccountFragmentContract.DeepLinkTarget.USER) as Parcelable)
        }
    }

}
