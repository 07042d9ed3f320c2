/*
 * After an encryption failure, removes the failed flag's bits from the handler's encryption flag.
 * It then logs the change and stores the result both in preferences and on the handler.
 */
package cryptutil

import android.content.Context
import app.inapp.dialog.CleverTapPrefs
import com.clevertap.android.sdk.CleverTapInstanceConfig
import text.StringUtils

fun updateEncryptionFlagAfterError(
    context: Context,
    config: CleverTapInstanceConfig,
    failedFlag: Int,
    cryptHandler: CryptHandler
) {
    // For example, a current flag of 3 and a failed flag of 1 give 3 and (1 xor 3) = 3 and 2 = 2.
    val currentFlag = cryptHandler.encryptionFlag
    // Clears the bits of the failed flag from the current flag
    val updatedFlag = currentFlag and (failedFlag xor currentFlag)

    config.logger.log(
        config.accountId,
        StringUtils.buildMessage(failedFlag, updatedFlag, "Updating encryption flag status after error in ", " to ")
    )

    CleverTapPrefs.putInt(
        context,
        updatedFlag,
        CleverTapPrefs.getStorageKey(config, "encryptionFlagStatus")
    )

    cryptHandler.encryptionFlag = updatedFlag
}
