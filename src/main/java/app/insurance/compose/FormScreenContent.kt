/*
 * Returns a composable lambda that lays out the form screen in a column: a top navigation bar
 * titled from the header, the form's lazy list, then the dialog when visible.
 */
package app.insurance.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.insurance.personalaccident.form.FormIntent
import formstate.FormState
import uistate.DialogVisibility

fun FormScreenContent(
    state: FormState,
    onSendIntent: (FormIntent) -> Unit
): @Composable () -> Unit = {
    Column {
        UploadFormScreenPreviewNav(state.header.data.title, onSendIntent)

        // The row builder is rebuilt from the current state each time this lambda runs.
        LazyColumn(
            modifier = Modifier.semantics(properties = FormLazyColumnSemantics),
            content = FormLazyColumnContent(state, onSendIntent)
        )

        // The dialog is only composed while the state asks for it
        if (state.dialogVisibility == DialogVisibility.SHOW) {
            FormDialog(state.dialogType, state.dialogContent, onSendIntent)
        }
    }
}
