package com.alvitec.android.help.main

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.help.ui.ChatSectionComposables

/**
 * The help screen's header: the background picture with the title and description over it.
 */
@Composable
fun HeaderSection() {
    Surface(color = MaterialTheme.colors.surface, content = ChatSectionComposables.chatSectionComposable)
}
