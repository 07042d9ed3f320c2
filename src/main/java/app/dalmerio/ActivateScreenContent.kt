package app.dalmerio

import com.alvitec.commonmodel.evsaza.EvsaZaType

/**
 * The activate form's screen part, copied from the form state (ActivateEvsaZaState); only
 * [enableActivateButton] is worked out, from the amount's validity and, with a customizable time,
 * the chosen interval.
 */
data class ActivateScreenContent(
    val headerState: HeaderState,
    val footerState: FooterState,
    val type: EvsaZaType,
    val isAnonymous: Boolean,
    val isRequestableUserData: Boolean,
    val evsaZaTitle: String,
    val isUserDataShared: Boolean,
    val mode: EvsaZaMode,
    val enableActivateButton: Boolean,
    val dialogs: ActiveDialogs,
)
