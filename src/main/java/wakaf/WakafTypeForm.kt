package wakaf

/**
 * Whom a wakaf donation's form is filled for: the donor themself or someone else.
 */
enum class WakafTypeForm {
    SELF_FORM,
    OTHER_FORM
}
