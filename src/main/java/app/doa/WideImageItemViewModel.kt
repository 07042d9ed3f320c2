/*
 * Immutable DisplayItem pairing a title and subtitle with a list of ImageContent.
 */
package app.doa

import app.home.ImageContent

data class WideImageItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val images: List<ImageContent>,
) : DisplayItem
