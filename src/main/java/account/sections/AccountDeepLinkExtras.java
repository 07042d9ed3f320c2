/*
 * Defines the Intent extra keys for the account screen and reads typed Parcelable extras under
 * them; each reader returns Object, so a caller must cast to use the typed value.
 */
package account.sections;

import android.content.Intent;

import com.alvitec.android.account.api.contract.AccountFragmentContract;
import com.alvitec.android.evsaza.success.SuccessEvsaZaParam;
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam;

public final class AccountDeepLinkExtras {

    public static final String BUNDLE_KEY_DEEP_LINK_TARGET = "BUNDLE_KEY_DEEP_LINK_TARGET";
    public static final String BUNDLE_KEY_SUCCESS_PARAM = "BUNDLE_KEY_SUCCESS_PARAM";
    public static final String BUNDLE_INTENT_PARAM = "BUNDLE_INTENT_PARAM";

    /**
     * Uses the typed getParcelableExtra(String, Class) overload available from API 33; it gives
     * null when no matching extra is present.
     */
    public static Object getDeepLinkTarget(Intent intent) {
        return intent.getParcelableExtra(AccountDeepLinkExtras.BUNDLE_KEY_DEEP_LINK_TARGET, AccountFragmentContract.DeepLinkTarget.class);
    }

    /**
     * Reads BUNDLE_INTENT_PARAM, so the sender has to store the GoPayProcessElmeLinIntentParam
     * under that key.
     */
    public static Object getTopUpParam(Intent intent) {
        return intent.getParcelableExtra(AccountDeepLinkExtras.BUNDLE_INTENT_PARAM, GoPayProcessElmeLinIntentParam.class);
    }

    public static Object getSuccessParam(Intent intent) {
        return intent.getParcelableExtra(AccountDeepLinkExtras.BUNDLE_KEY_SUCCESS_PARAM, SuccessEvsaZaParam.class);
    }
}
