package app.content.models

/**
 * A username a register draft is made with: a ValidEmail or a ValidPhone.
 */
sealed interface DraftUsername {
    val value: String
}
