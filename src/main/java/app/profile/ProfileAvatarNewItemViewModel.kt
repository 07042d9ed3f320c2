/*
 * Profile list item that carries the URL of an avatar image.
 */
package app.profile

import app.common.usecase.ZenlavioInfoItem

data class ProfileAvatarNewItemViewModel(
    val imageUrl: String
): ZenlavioInfoItem
