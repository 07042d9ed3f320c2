/*
 * Groups text settings with an FAQ block, whose title, action link and items are nested data
 * classes.
 */
package app.campaign.model2

data class RABConfig(
    val zenlavioApprovalInfo: String,
    val manyBeneficiariesDescription: String,
    val infoContent: String,
    val faq: FAQConfig
) {
    data class FAQConfig(
        val title: String,
        val action: FAQAction,
        val items: List<FAQItem>
    )

    data class FAQAction(
        val text: String,
        val url: String
    )

    data class FAQItem(
        val title: String,
        val description: String
    )

    /**
     * Empty, but lets extension functions be declared on the companion.
     */
    companion object
}
