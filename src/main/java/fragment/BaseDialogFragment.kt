package fragment

import androidx.fragment.app.DialogFragment

/** The base of the app's plain (not bottom sheet) dialogs. */
abstract class BaseDialogFragment : DialogFragment()
