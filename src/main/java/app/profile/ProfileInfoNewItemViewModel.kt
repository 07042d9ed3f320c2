/*
 * Profile list item that pairs a title with its detail text.
 */
package app.profile

import app.common.usecase.ZenlavioInfoItem

data class ProfileInfoNewItemViewModel(
    val title: String,
    val detail: String
): ZenlavioInfoItem
