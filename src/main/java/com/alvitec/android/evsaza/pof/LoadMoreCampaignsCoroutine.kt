/*
 * Appends the next page of campaigns for the selected category to the current list, using the
 * stored cursor. The load-more row is removed first and is added back at the end only when the
 * response has a further cursor.
 */
package com.alvitec.android.evsaza.pof

import app.network.result.ApiState

suspend fun com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.loadMoreCampaigns() {
    // Current campaign items without the load-more item
    val currentItems = state.campaignItems.filter { it !is CampaignListItem.LoadMoreItem }.toMutableList()
    
    // With no category selected, id 0 is sent.
    val categoryId = state.selectedCategory?.id ?: 0
    val next = state.next
    
    // For example, if the list is [A, B, LoadMore] and the response is [C] with an empty next, the
    // result is [A, B, C].
    when (val result = getEvsaZaCampaigns(categoryId, next)) {
        is ApiState.SuccessState.DataState -> {
            val newItems = result.data.map { CampaignListItem.CampaignItem(it) }
            
            // Add new items
            currentItems.addAll(newItems)
            
            // Add load more button only if there are more items
            if (result.next.isNotEmpty()) {
                currentItems.add(CampaignListItem.LoadMoreItem)
            }

            // The stored cursor is replaced with the response's cursor, so the next call requests
            // the page after this one.
            updateState { 
                copy(
                    campaignItems = currentItems,
                    next = result.next
                ) 
            }
        }

        is ApiState.SuccessState.EmptyState -> {
            // An empty response leaves the list without its load-more row, so the user cannot
            // request more, and the cursor stays unchanged.
            updateState { 
                copy(
                    campaignItems = currentItems
                ) 
            }
        }

        is ApiState.ErrorState -> {
            // Errors also remove the load-more row, and no retry row is added.
            updateState { 
                copy(
                    campaignItems = currentItems
                ) 
            }
        }
    }
}
