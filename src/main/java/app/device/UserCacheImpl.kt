/*
 * Persists the signed-in user's cached state in one SharedPreferences instance: a stored id, two
 * remembered payment-method selections, a reminder schedule with its feature flag, a cached
 * profile, login settings and several one-way boolean flags. Each setter opens an editor, writes
 * its group of keys and commits with apply(). Each getter reads the same keys back with
 * empty-string, zero or fixed boolean defaults, so no string field ever comes back null except the
 * login provider. Writers and readers are paired only through the private key constants.
 * clearSettings() is the broad wipe: it drops profile and session data but keeps the payment
 * selections and the one-way flags.
 */
package app.device

import android.content.SharedPreferences
import app.content.PaymentMethodEntity
import com.alvitec.android.user.service.datasource.entities.ReminderEntity
import com.alvitec.android.user.service.datasource.entities.UserDetailEntity
import com.alvitec.android.user.service.datasource.entities.UserSettingsEntity
import com.alvitec.commonmodel.PaymentMethodType

/**
 * Holds no state of its own: every call goes straight to preferences, so instances built on the
 * same preferences object see each other's writes at once.
 */
class UserCacheImpl(private val preferences: SharedPreferences) : UserLocalDataSource {

    /**
     * Writes the id under KEY_LAST_DONATION_AMOUNT, a key separate from the KEY_USER_ID that
     * saveUserDetail() fills, so clearSettings() does not remove it and getUserDetail() does not
     * see it.
     */
    override fun setUserId(userId: Long) {
        preferences.edit().putLong(KEY_LAST_DONATION_AMOUNT, userId).apply()
    }

    /**
     * Returns 0 when setUserId() has never run.
     */
    override fun getUserId(): Long
        = preferences.getLong(KEY_LAST_DONATION_AMOUNT, 0)

    /**
     * The type is stored by its enum name(), so renaming a PaymentMethodType constant orphans
     * values already saved; getWallet() reads these four keys back as plain strings.
     */
    override fun savePaymentMethod(
        type: PaymentMethodType,
        id: String,
        name: String,
        image: String
    ) {
        // All four fields go through one editor and one apply(), so readers in this process never
        // see a half-updated selection.
        preferences.edit()
            .putString(KEY_LAST_DONATION_PAYMENT_METHOD_ID, id)
            .putString(KEY_LAST_DONATION_PAYMENT_METHOD_NAME, name)
            .putString(KEY_LAST_DONATION_PAYMENT_METHOD_TYPE, type.name)
            .putString(KEY_LAST_DONATION_PAYMENT_METHOD_IMAGE, image)
            .apply()
    }

    /**
     * Same layout as savePaymentMethod() but on the top-up key set, which getPointWallet() reads.
     */
    override fun saveDefaultPaymentMethod(
        type: PaymentMethodType,
        id: String,
        name: String,
        image: String
    ) {
        preferences.edit()
            .putString(KEY_LAST_TOPUP_PAYMENT_METHOD_ID, id)
            .putString(KEY_LAST_TOPUP_PAYMENT_METHOD_NAME, name)
            .putString(KEY_LAST_TOPUP_PAYMENT_METHOD_TYPE, type.name)
            .putString(KEY_LAST_TOPUP_PAYMENT_METHOD_IMAGE, image)
            .apply()
    }

    /**
     * Before any savePaymentMethod() call every field is an empty string; the elvis fallbacks only
     * turn a null from getString into that same empty value.
     */
    override fun getWallet(): PaymentMethodEntity {
        return PaymentMethodEntity(
            preferences.getString(KEY_LAST_DONATION_PAYMENT_METHOD_ID, "") ?: "",
            preferences.getString(KEY_LAST_DONATION_PAYMENT_METHOD_NAME, "") ?: "",
            preferences.getString(KEY_LAST_DONATION_PAYMENT_METHOD_TYPE, "") ?: "",
            preferences.getString(KEY_LAST_DONATION_PAYMENT_METHOD_IMAGE, "") ?: ""
        )
    }

    /**
     * Mirror of getWallet() over the keys written by saveDefaultPaymentMethod().
     */
    override fun getPointWallet(): PaymentMethodEntity {
        return PaymentMethodEntity(
            preferences.getString(KEY_LAST_TOPUP_PAYMENT_METHOD_ID, "") ?: "",
            preferences.getString(KEY_LAST_TOPUP_PAYMENT_METHOD_NAME, "") ?: "",
            preferences.getString(KEY_LAST_TOPUP_PAYMENT_METHOD_TYPE, "") ?: "",
            preferences.getString(KEY_LAST_TOPUP_PAYMENT_METHOD_IMAGE, "") ?: ""
        )
    }

    /**
     * One-way: stores false under the first-login key, and nothing in this class stores true again
     * or removes the key, clearSettings() included.
     */
    override fun sync() {
        preferences.edit().putBoolean(KEY_FIRST_LOGIN_STATUS, false).apply()
    }

    /**
     * True until sync() stores false, so a fresh install reads true.
     */
    override fun isVerified(): Boolean = preferences.getBoolean(KEY_FIRST_LOGIN_STATUS, true)

    override fun reset() {
        preferences.edit().putBoolean(KEY_COACHMARK_STATUS, true).apply()
    }

    /**
     * False until reset() stores true; nothing in this class resets it.
     */
    override fun hasPin(): Boolean = preferences.getBoolean(KEY_COACHMARK_STATUS, false)

    /**
     * Removes only the schedule; the on/off flag set by clearUserData() is kept.
     */
    override fun clearCache() {
        preferences.edit()
            .remove(KEY_REMINDER_FREQUENCY)
            .remove(KEY_REMINDER_DAY)
            .remove(KEY_REMINDER_TIME)
            .apply()
    }

    /**
     * Writes an explicit false rather than removing the key; clearSettings() is the only call here
     * that removes it.
     */
    override fun clearUserData() {
        preferences.edit().putBoolean(KEY_REMINDER_FEATURE, false).apply()
    }

    /**
     * Writes the three schedule strings together; getReminder() returns them in the same
     * frequency, day, time order, and clearCache() removes exactly these keys.
     */
    override fun saveProfile(frequency: String, day: String, time: String) {
        preferences.edit()
            .putString(KEY_REMINDER_FREQUENCY, frequency)
            .putString(KEY_REMINDER_DAY, day)
            .putString(KEY_REMINDER_TIME, time)
            .apply()
    }

    /**
     * Each field is an empty string when unsaved or after clearCache() or clearSettings().
     */
    override fun getReminder(): ReminderEntity {
        return ReminderEntity(
            preferences.getString(KEY_REMINDER_FREQUENCY, "") ?: "",
            preferences.getString(KEY_REMINDER_DAY, "") ?: "",
            preferences.getString(KEY_REMINDER_TIME, "") ?: ""
        )
    }

    /**
     * Null ids and birthdays are stored as 0. A null string goes through putString(null), which
     * removes the key, so getUserDetail() then returns an empty string.
     */
    override fun saveUserDetail(user: UserDetailEntity) {
        preferences.edit()
            .putLong(KEY_USER_ID, user.id?.toLong() ?: 0)
            .putString(KEY_SECONDARY_ID, user.secondaryId)
            .putString(KEY_FULL_NAME, user.fullName)
            .putString(KEY_EMAIL, user.email)
            .putString(KEY_PHONE_NUMBER, user.phoneNumber)
            .putLong(KEY_USER_BIRTHDAY, user.birthday?.toLong() ?: 0)
            .putString(KEY_USER_BIO, user.biography)
            .putString(KEY_AVATAR, user.image)
            .apply()
    }

    override fun getUserDetail(): UserDetailEntity {
        // Read as Long and narrowed with toInt(); 0 means never saved, cleared, or saved with a
        // null id, and these cases cannot be told apart.
        val id = preferences.getLong(KEY_USER_ID, 0).toInt()
        val secondaryId = preferences.getString(KEY_SECONDARY_ID, "") ?: ""
        val fullName = preferences.getString(KEY_FULL_NAME, "") ?: ""
        val email = preferences.getString(KEY_EMAIL, "") ?: ""
        val phoneNumber = preferences.getString(KEY_PHONE_NUMBER, "") ?: ""
        // Same narrowing as the id, so a missing or null birthday comes back as 0.
        val birthday = preferences.getLong(KEY_USER_BIRTHDAY, 0).toInt()
        val biography = preferences.getString(KEY_USER_BIO, "") ?: ""
        val image = preferences.getString(KEY_AVATAR, "") ?: ""
        // Only the cached profile fields are filled in; every other field gets an empty value.
        return UserDetailEntity(
            "", "", "", biography, birthday, 0, 0, 0, email, false,
            "", "", "", fullName, "", "", id, image, "", false,
            0, 0, 0, "", 0, 0, "", "", phoneNumber, 0,
            "", 0, 0, "", secondaryId, 0, 0, "", "", "",
            "", 0, 0, "", false, "", "", false
        )
    }

    /**
     * Each null argument leaves its stored value untouched, so updateFlag(true, null) changes only
     * the anonymous flag; two non-null values commit together.
     */
    override fun updateFlag(isAnonymous: Boolean?, auth: String?) {
        preferences.edit().apply {
            if (isAnonymous != null) {
                putBoolean(KEY_ANONYMOUS, isAnonymous)
            }
            if (auth != null) {
                putString(KEY_LOGIN_PROVIDER, auth)
            }
            // This is the editor's own apply() commit; the enclosing apply block only makes the
            // editor the receiver.
            apply()
        }
    }

    /**
     * The login provider is null when never set or after clearSettings().
     */
    override fun getUserSettings(): UserSettingsEntity {
        return UserSettingsEntity(
            preferences.getBoolean(KEY_ANONYMOUS, false),
            preferences.getString(KEY_LOGIN_PROVIDER, null)
        )
    }

    /**
     * Removes the profile, login provider, anonymous flag, reminder schedule and feature flag,
     * plus several keys this class never writes; the id from setUserId(), both payment selections
     * and the first-login and coachmark flags survive.
     */
    override fun clearSettings() {
        preferences.edit()
            .remove(KEY_USER_ID)
            .remove(KEY_SECONDARY_ID)
            .remove(KEY_FULL_NAME)
            .remove(KEY_EMAIL)
            .remove(KEY_PHONE_NUMBER)
            .remove(KEY_USER_BIRTHDAY)
            .remove(KEY_USER_BIO)
            .remove(KEY_LOGIN_PROVIDER)
            .remove(KEY_AVATAR)
            .remove(KEY_ZAKAT_HOME)
            .remove(KEY_REMINDER_TIME)
            .remove(KEY_REMINDER_DAY)
            .remove(KEY_REMINDER_FREQUENCY)
            .remove(KEY_ANONYMOUS)
            .remove(KEY_DEEP_LINK_HOST)
            .remove(KEY_DEEP_LINK_PATH)
            .remove(KEY_REMINDER_FEATURE)
            .remove(KEY_SHOW_CAMPAIGN_PREFERENCE)
            .remove(KEY_ONBOARDING)
            .remove(KEY_REFERRAL_ELIGIBILITY)
            .apply()
    }

    /**
     * The key strings are the persisted identifiers, so changing any of them, prefix included,
     * leaves values already on the device unreadable under the new key.
     */
    companion object {
        private const val KEY_LAST_DONATION_AMOUNT = "UserCacheDataSourceImpl.KEY_LAST_DONATION_AMOUNT"
        private const val KEY_LAST_DONATION_PAYMENT_METHOD_ID = "UserCacheDataSourceImpl.KEY_LAST_DONATION_PAYMENT_METHOD_ID"
        private const val KEY_LAST_DONATION_PAYMENT_METHOD_NAME = "UserCacheDataSourceImpl.KEY_LAST_DONATION_PAYMENT_METHOD_NAME"
        private const val KEY_LAST_DONATION_PAYMENT_METHOD_TYPE = "UserCacheDataSourceImpl.KEY_LAST_DONATION_PAYMENT_METHOD_TYPE"
        private const val KEY_LAST_DONATION_PAYMENT_METHOD_IMAGE = "UserCacheDataSourceImpl.KEY_LAST_DONATION_PAYMENT_METHOD_IMAGE"
        private const val KEY_LAST_TOPUP_PAYMENT_METHOD_ID = "UserCacheDataSouceImpl.KEY_LAST_TOPUP_PAYMENT_METHOD_ID"
        private const val KEY_LAST_TOPUP_PAYMENT_METHOD_NAME = "UserCacheDataSouceImpl.KEY_LAST_TOPUP_PAYMENT_METHOD_NAME"
        private const val KEY_LAST_TOPUP_PAYMENT_METHOD_TYPE = "UserCacheDataSouceImpl.KEY_LAST_TOPUP_PAYMENT_METHOD_TYPE"
        private const val KEY_LAST_TOPUP_PAYMENT_METHOD_IMAGE = "UserCacheDataSouceImpl.KEY_LAST_TOPUP_PAYMENT_METHOD_IMAGE"
        private const val KEY_FIRST_LOGIN_STATUS = "UserCacheDataSourceImpl.KEY_FIRST_LOGIN_STATUS"
        private const val KEY_COACHMARK_STATUS = "UserCacheDataSourceImpl.KEY_COACHMARK_STATUS"
        private const val KEY_REMINDER_FREQUENCY = "UserCacheDataSourceImpl.KEY_REMINDER_FREQUENCY"
        private const val KEY_REMINDER_DAY = "UserCacheDataSourceImpl.KEY_REMINDER_DAY"
        private const val KEY_REMINDER_TIME = "UserCacheDataSourceImpl.KEY_REMINDER_TIME"
        private const val KEY_USER_ID = "UserCacheDataSourceImpl.KEY_USER_ID"
        /**
         * DuaShareHelper reads this exact string directly from preferences, so both places must
         * change together.
         */
        private const val KEY_SECONDARY_ID = "UserCacheDataSourceImpl.KEY_SECONDARY_ID"
        private const val KEY_FULL_NAME = "UserCacheDataSourceImpl.KEY_FULL_NAME"
        private const val KEY_EMAIL = "UserCacheDataSourceImpl.KEY_EMAIL"
        private const val KEY_PHONE_NUMBER = "UserCacheDataSourceImpl.KEY_PHONE_NUMBER"
        private const val KEY_AVATAR = "UserCacheDataSourceImpl.KEY_AVATAR"
        private const val KEY_USER_BIRTHDAY = "UserCacheDataSourceImpl.KEY_USER_BIRTHDAY"
        private const val KEY_USER_BIO = "UserCacheDataSourceImpl.KEY_USER_BIO"
        private const val KEY_LOGIN_PROVIDER = "UserCacheDataSourceImpl.KEY_LOGIN_PROVIDER"
        private const val KEY_ANONYMOUS = "UserCacheDataSourceImpl.KEY_ANONYMOUS"
        /**
         * This key, the two deep-link keys and KEY_SHOW_CAMPAIGN_PREFERENCE are never written or
         * read in this class; clearSettings() only removes them.
         */
        private const val KEY_ZAKAT_HOME = "UserCacheDataSourceImpl.KEY_ZAKAT_HOME"
        private const val KEY_DEEP_LINK_HOST = "UserCacheDataSourceImpl.KEY_DEEP_LINK_HOST"
        private const val KEY_DEEP_LINK_PATH = "UserCacheDataSourceImpl.KEY_DEEP_LINK_PATH"
        private const val KEY_REMINDER_FEATURE = "UserCacheDataSourceImpl.KEY_REMINDER_FEATURE"
        private const val KEY_SHOW_CAMPAIGN_PREFERENCE = "UserCacheDataSourceImpl.KEY_SHOW_CAMPAIGN_PREFERENCE"
        /**
         * These two strings carry prefixes unlike the rest; this class only removes them, in
         * clearSettings().
         */
        private const val KEY_ONBOARDING = "PersonalizationCacheDataSourceImpl.KEY_PERSONALIZATION_V2_COMPLETED"
        private const val KEY_REFERRAL_ELIGIBILITY = "ReferralLocalDataSourceImpl.KEY_IS_ELIGIBLE_TO_SHOW_REFERRAL"
    }
}
