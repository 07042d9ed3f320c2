/*
 * Prepares the help form when the view is created. For BASE and NONE it shows a loading step,
 * fetches the categories and puts a placeholder topic with id 0 in front of them. DONATION, WALLET
 * and DONATION_TOP_UP instead build one preselected category locally. Each branch ends by setting
 * SHOW_FORM or ERROR through setState, and prefillUserData runs afterwards in the same launched
 * coroutine.
 */
package help.form.presentation

import app.network.result.ApiState
import com.alvitec.android.help.R
import com.alvitec.android.help.api.navigator.PrefilledCategory
import faq.FaqCategory

/**
 * Function triggered when view is created
 *
 * This function will depending on which [PrefilledCategory] it get
 * update state accordingly since based on type, views were
 * required to show different hierarchy/part.
 *
 * For example points:
 * - [PrefilledCategory.BASE] will get loaded from the categories use case
 * - [PrefilledCategory.DONATION] and [PrefilledCategory.WALLET] topics and categories
 * was provided manually
 */
fun HelpFormViewModel.onViewCreated(formType: PrefilledCategory) = launch {
    when (formType) {
        PrefilledCategory.BASE, PrefilledCategory.NONE -> {
            // LOADING is set before the request, so it stays the step while the fetch is pending.
            setState { copy(step = HelpFormViewModel.FormStep.LOADING) }
            // Launch request to fetch categories
            when (val state = categories.execute(null)) {
                is ApiState.SuccessState.DataState -> {
                    // The placeholder at index 0 shifts the fetched categories by one, so with
                    // three fetched categories the list holds four and the first real one sits at
                    // index 1.
                    val items = state.data.toMutableList().apply {
                        // Insert at idx 0 "Choose topic / question" category
                        add(
                            0, FaqCategory(
                                name = stringResources.getString2(
                                    R.string.account_help_choose_topic_or_question
                                ),
                                id = 0,
                                subcategories = emptyList()
                            )
                        )
                    }
                    setState {
                        copy(
                            topics = items,
                            step = HelpFormViewModel.FormStep.SHOW_FORM
                        )
                    }
                }
                is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                    // Both an empty result and an error end in ERROR, and topics keep whatever
                    // value they had before.
                    setState {
                        copy(step = HelpFormViewModel.FormStep.ERROR)
                    }
                }
            }
        }
        PrefilledCategory.DONATION -> {
            // Category 200 carries only subcategory 202 and is put straight into state.category,
            // so onSendButtonClicked with categoryIndex 0 resolves to subcategory 202.
            val selectedCategory = FaqCategory(
                name = stringResources.getString2(
                    R.string.account_help_donation
                ),
                id = 200,
                subcategories = listOf(
                    FaqCategory.FaqSubcategory(
                        id = 202,
                        description = stringResources.getString2(R.string.account_help_donation_problem)
                    )
                )
            )
            // The same placeholder with id 0 leads the topic list, followed by the preselected
            // category.
            val topicList = listOf(
                FaqCategory(
                    name = stringResources.getString2(
                        R.string.account_help_choose_topic_or_question
                    ),
                    id = 0,
                    subcategories = emptyList()
                ),
                selectedCategory
            )
            setState {
                copy(
                    category = selectedCategory,
                    topics = topicList,
                    step = HelpFormViewModel.FormStep.SHOW_FORM
                )
            }
        }
        // Uses the same category id and name as DONATION, but its single subcategory is 203 with
        // the wallet top-up text.
        PrefilledCategory.WALLET, PrefilledCategory.DONATION_TOP_UP -> {
            val selectedCategory = FaqCategory(
                name = stringResources.getString2(
                    R.string.account_help_donation
                ),
                id = 200,
                subcategories = listOf(
                    FaqCategory.FaqSubcategory(
                        id = 203,
                        description = stringResources.getString2(R.string.account_help_top_up_wallet_problem)
                    )
                )
            )
            val topicList = listOf(
                FaqCategory(
                    name = stringResources.getString2(
                        R.string.account_help_choose_topic_or_question
                    ),
                    id = 0,
                    subcategories = emptyList()
                ),
                selectedCategory
            )
            setState {
                copy(
                    category = selectedCategory,
                    topics = topicList,
                    step = HelpFormViewModel.FormStep.SHOW_FORM
                )
            }
        }
    }
    // Runs for every form type, including after ERROR, once the chosen branch has called setState.
    prefillUserData()
}
