package help.form.presentation

import java.io.File
import ui.util.isValidEmail

/**
 * Main function that trigger when send button clicked in help form screen
 *
 * Validate the given input and then fetch an upload token and submit
 * all inputted data together with the attachment.
 *
 * On valid input it first updates [HelpFormViewModel.HelpFormState.categoryId]
 * with the message before submitting.
 */
fun HelpFormViewModel.onSendButtonClicked(
    categoryIndex: Int /* Position of subcategories in a category */,
    email: String,
    message: String,
    name: String,
    attachment: File?,
) = launch {

    // Get subcategories id based on selected subcategories position
    val category = value.category
    // -1 marks that no category is set or that categoryIndex is out of range, for example index 3
    // when there are two subcategories.
    val subcategoryId = category?.subcategories?.getOrNull(categoryIndex)?.id ?: -1

    if (email.isNotEmpty() && email.isValidEmail() && subcategoryId != -1 && message.length >= 30) {
        setState { copy(categoryId = message) }

        // Prepare request data
        val categoryLabel = "Category_id_$subcategoryId"

        // Write the photos beside the attachment folder, then submit the form
        submit(email, name, categoryLabel, message, attachment)
    } else {
        // Every flag is recomputed from the current input, so flags left over from an earlier
        // attempt are overwritten.
        setState {
            copy(
                isEmailEmpty = email.isEmpty(), // Email can't be empty OR
                isEmailInvalid = !email.isValidEmail(), // make sure email is valid OR
                isTextTooShort = message.length < 30, // make sure message is at least 30 char
                isNameEmpty = name.isEmpty() // name can't be empty
            )
        }
    }
}
