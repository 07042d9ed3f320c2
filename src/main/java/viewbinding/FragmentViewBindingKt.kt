package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Binds generated view binding class to a Fragment.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBinding(this, viewBindingFactory)

/**
 * Binds generated view binding class to a Dialog Fragment.
 * You must call [FragmentViewBinding.getValue] if you want to get data from [FragmentViewBinding] class.
 */
fun <T : ViewBinding> BottomSheetDialogFragment.dialogViewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBinding(this, viewBindingFactory)
