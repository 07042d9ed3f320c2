/*
 * Lays out the help page body as one scrolling list inside a surface, with a chat row that can
 * float over its bottom edge. The topics and the chat flag come from the observed state, and every
 * section gets the same event handler.
 */
package com.alvitec.android.help.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.ui.ChatHelpRow
import app.help.ui.addHelpContent
import app.help.ui.HelpScreen as FooterSection
import app.help.ui.HelpSections.HelpScreen as BodySection

/**
 * Keeps the observed state and the handler. invoke reads state.value while composing, so the
 * content composes again when the state changes.
 */
class HelpScreenContent constructor(
    private val state: State<HelpViewModel.State>,
    private val onIntent: HelpEffectHandler
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Surface {
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                // The header, topic rows, body and footer share one lazy list. The fixed keys keep
                // the identity of the header, body and footer items stable around the rows that
                // addHelpContent adds.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    content = {
                        item(key = "help-main-header") {
                            // The padding comes from the Scaffold, so the list's first item starts
                            // below the toolbar.
                            HeaderSection()
                        }
                        addHelpContent(state.value.listTopics, onIntent)
                        item(key = "help-main-body") {
                            BodySection(onIntent)
                        }
                        item(key = "help-footer") {
                            FooterSection(onIntent)
                        }
                    }
                )
                // Chat entry floats over the list at the bottom
                if (state.value.enableChat == true) ChatHelpRow(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onIntent
                )
            }
        }
    }
}
