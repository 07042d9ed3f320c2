package app.campaign.model2

/**
 * Both ids are Strings, and equality compares the userId and zenlavioId pair.
 */
data class ZenlavioBlocked(
    val userId: String,
    val zenlavioId: String,
)
