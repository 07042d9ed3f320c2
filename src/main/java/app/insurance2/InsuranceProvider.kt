package app.insurance2

/** The provider whose token is exchanged. */
enum class InsuranceProvider {
    REWARD,
    LIFE_INSURANCE
}
