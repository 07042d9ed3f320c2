package app.doa

import app.home.ImageContent

data class WideImageItemViewModel(
    private val id: String,
    val title: String,
    val subtitle: String,
    val images: List<ImageContent>,
) : DisplayItem {
    /**
     * Private id keeps a property getter from clashing with this override.
     */
    override fun getId(): String = id
}
