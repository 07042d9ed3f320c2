/*
 * Fragment that shows one onboarding image, loaded with Coil using an integer resource id passed
 * in its arguments.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.alvitec.android.onboarding.databinding.FragmentOnboardingChildBinding

class OnboardingChildFragment : Fragment() {

    companion object {
        private const val BUNDLE_KEY_DRAWABLE = "BUNDLE_KEY_DRAWABLE"
    }

    private var binding: FragmentOnboardingChildBinding? = null
    /**
     * Read once on first access. It is null only when the fragment has no arguments Bundle; a
     * Bundle without the key gives 0.
     */
    private val drawableRes = lazy {
        arguments?.getInt(BUNDLE_KEY_DRAWABLE)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // binding is non-null here because onCreateView assigns it before onViewCreated runs.
        binding!!.run {
            drawableRes.value?.let {
                imageView.load(
                    getString(it)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is destroyed; binding
        // must not be used again until the next onCreateView.
        binding = null
    }
}
