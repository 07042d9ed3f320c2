package app.insurance2

/** The insurance product a membership or form belongs to. */
enum class ProductType {
    DOB,
    SALINGJAGA_FAMILY,
    SALINGJAGA_ACCIDENT
}
