package donation.evsaza.analytics

import evsaza.EvsaZaSource

/** Maps an entry point to the source name sent with analytics events. */
internal fun EvsaZaSource.toSourceName(): String {
  // The when has no else branch, so adding an EvsaZaSource fails to compile until it gets a
  // name here. Changing a string changes the value sent for that entry point.
  return when (this) {
    EvsaZaSource.Account -> "account"
    EvsaZaSource.DonasiSaya -> "donasisaya"
    EvsaZaSource.DonasiProductButton -> "donasiproductbutton"
    EvsaZaSource.DeeplinkButton -> "deeplink"
    EvsaZaSource.DonationSuccess -> "donationsuccess"
    EvsaZaSource.KilasBaik2022 -> "kilasbaik2022"
    EvsaZaSource.DonasiOtomatisSaya -> "donasi-otomatis-saya"
    EvsaZaSource.DonasiOtomatisSuccess -> "donasiotomatis_success"
    EvsaZaSource.DonatThankYouNote -> "donat-thankyounote"
    EvsaZaSource.DonatNonThankYouNote -> "donat-nonthankyounote"
  }
}
