package com.alvitec.android.home.feature.container

import app.doa.DisplayItem

class ReplaceDisplayItem(
	private val item: DisplayItem,
	private val viewModel: HomeViewModel
) : (MutableList<DisplayItem>) -> Unit {
	// Replaces the matching item in the given list itself before publishing it.
	override fun invoke(currentDisplayItems: MutableList<DisplayItem>) {
		val index = currentDisplayItems.indexOfFirst { it.id == item.id }
		// Items match by id only. When no item has the id, nothing is published and the list stays
		// unchanged.
		if (index >= 0) {
			currentDisplayItems[index] = item
			viewModel.setState(SetListState(currentDisplayItems))
		}
	}
}
