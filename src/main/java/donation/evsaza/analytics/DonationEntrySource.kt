package donation.evsaza.analytics

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as EvsaZaSource

/** Maps an entry point to the source name sent with analytics events. */
internal fun EvsaZaSource.toSourceName(): String {
  // The when has no else branch, so adding an EvsaZaSource fails to compile until it gets a
  // name here. Changing a string changes the value sent for that entry point.
  return when (this) {
    EvsaZaSource.ACCOUNT -> "account"
    EvsaZaSource.MY_DONATION -> "donasisaya"
    EvsaZaSource.DONATION_PRODUCT_BUTTON -> "donasiproductbutton"
    EvsaZaSource.DEEPLINK -> "deeplink"
    EvsaZaSource.DONATION_SUCCESS -> "donationsuccess"
    EvsaZaSource.KILAS_BAIK_2022 -> "kilasbaik2022"
    EvsaZaSource.MY_AUTO_DONATION -> "donasi-otomatis-saya"
    EvsaZaSource.ACTIVATE_SUCCESS -> "donasiotomatis_success"
    EvsaZaSource.THANK_YOU_NOTE -> "donat-thankyounote"
    EvsaZaSource.NON_THANK_YOU_NOTE -> "donat-nonthankyounote"
  }
}
