/*
 * Shows the category selection grid for the personalization flow and reports completion to its
 * host activity. The view model comes from the activity's ViewModelProvider, so its state,
 * including the selection, outlives this fragment and is shared with anything else scoped to the
 * same activity. The view binding exists only between onCreateView and onDestroyView. renderState
 * rebuilds the grid controller and the button, progress and error views from each state. A
 * completed state fires analytics and the listener, and a message is shown as a toast; each is
 * followed by an event back to the view model.
 */
package com.alvitec.android.personalization.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import lib.core.app.base.ui.screen.BaseFragment
import lib.core.app.common.extensions.analytics
import lib.core.app.common.extensions.setVisible
import lib.core.app.personalization.LazyUtils
import lib.core.app.personalization.category.CategoryController
import lib.core.app.personalization.category.CategoryViewModel
import lib.core.app.personalization.category.NextClickListener
import lib.core.app.personalization.category.RetryClickListener
import lib.core.app.personalization.databinding.FragmentPersonalizationCategoryBinding
import lib.core.app.personalization.di.AppComponent
import com.alvitec.android.personalization.R

class PersonalizationCategoryFragment : BaseFragment<CategoryViewModel,
        CategoryViewModel.State> () {

    override val layoutId: Int = R.layout.fragment_personalization_category

    interface Listener {
        fun onCategoriesCompleted()
    }

    /**
     * Set in onAttach from the host context and cleared in onDestroy. Once it is cleared, the
     * null-safe call makes completion reach no one.
     */
    var listener: Listener? = null

    override fun viewModelClass(): Class<CategoryViewModel> = CategoryViewModel::class.java

    override fun injectDependencies() {
        viewModelFactory = (LazyUtils.component() as AppComponent).factoryProvider.get()
    }

    override fun initViewModel() {
        setViewModel(ViewModelProvider(requireActivity(), viewModelFactory)[CategoryViewModel::class.java])
    }

    private var binding: FragmentPersonalizationCategoryBinding? = null

    override fun renderState(state: CategoryViewModel.State) {
        // The !! assumes states only arrive while the view exists, since binding is null before
        // onCreateView and after onDestroyView.
        binding!!.let {
            // A new CategoryController is built from the whole state on every render, with this
            // fragment passed in.
            it.recyclerViewCategories.setController(CategoryController(state, this))
            it.buttonNext.isEnabled = state.nextEnabled
            it.progressBar.setVisible(state.loading)
            it.layoutError.setVisible(state.showError)

            if (state.completed) {
                val params = mapOf("page" to "Select Categories page")
                requireContext().analytics().track("Onboarding next", params)

                // The listener is told first, and then NextCompleted is sent to the view model.
                listener?.onCategoriesCompleted()
                dispatch(CategoryViewModel.Event.NextCompleted)
            }

            if (state.message.isNotEmpty()) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                dispatch(CategoryViewModel.Event.ErrorDismissed)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPersonalizationCategoryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let {
            // Three columns, with predictive item animations turned off.
            it.recyclerViewCategories.layoutManager = object : GridLayoutManager(requireContext(), 3) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
                override fun isAutoMeasureEnabled(): Boolean = true
            }

            // Passes the selection already held in the activity-scoped state, or null if there is
            // no state yet, so Init receives any earlier choices.
            viewModel.send(CategoryViewModel.Event.Init(viewModel.state.value?.selection))

            it.buttonNext.setOnClickListener(NextClickListener(this))
            it.buttonRetry.setOnClickListener(RetryClickListener(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException unless the host activity implements Listener.
        listener = context as Listener
    }

    companion object {
        /**
         * The class's simple name, used by the activity as both the fragment tag and the
         * back-stack name.
         */
        val fragmentTag: String? = PersonalizationCategoryFragment::class.simpleName
    }
}
