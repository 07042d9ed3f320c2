package app.elmelin

/**
 * planReferenceId may be null, unlike in ElmeLinPlan, so callers must handle that.
 */
data class CreateElmeLinPlan(
    val id: String,
    val status: String,
    val activationLinkUrl: String,
    val planReferenceId: String?,
)
