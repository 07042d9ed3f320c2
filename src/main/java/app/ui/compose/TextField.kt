/*
 * Two composables share one field. The first draws a single-line outlined input labelled by its
 * title, with an error caption below it. The second maps a label and a nullable error onto the
 * first. It leaves the input and helper tags at their empty defaults, so only its outer testTag is
 * set.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The app's titled input field: [title] labels it, and a non-empty [helperError] marks it as
 * wrong and shows that text below it.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    title: String,
    helperError: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    testTag: String = "",
    inputTypeTestTag: String = "",
    helperTextTestTag: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // testTag marks the column that wraps both the input and the caption, while inputTypeTestTag
    // marks the input alone. This lets tests find either one. An empty tag is applied as given.
    Column(modifier = modifier.testTag(testTag)) {
        // The field takes its error look from the same non-empty check that shows the caption, so
        // the two always agree. For example, "" gives a plain field with no caption. "Required"
        // gives an error outline with that text beneath. singleLine keeps the input to one line.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.fillMaxWidth().testTag(inputTypeTestTag),
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(title) },
            isError = helperError.isNotEmpty(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        if (helperError.isNotEmpty()) {
            // The caption uses the theme's error colour and caption style, so it matches the
            // field's error outline.
            Text(
                text = helperError,
                modifier = Modifier.testTag(helperTextTestTag),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/** The same field labelled by [label], with an optional [errorMessage] under it. */
@Composable
fun TextField(
    label: String,
    value: String,
    errorMessage: String?,
    testTag: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = TextField(
    value = value,
    onValueChanged = onValueChange,
    title = label,
    helperError = errorMessage.orEmpty(),
    enabled = enabled,
    readOnly = readOnly,
    testTag = testTag,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
)
