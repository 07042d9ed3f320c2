/*
 * Wraps the semantics property blocks of the auto-complete keyword row in Modifier extensions.
 * Each one appends a semantics modifier with its matching block from search.ui, so callers chain
 * it like any other modifier.
 */
package searchui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import search.ui.AutoCompleteKeywordRowSemantics
import search.ui.KeywordLabelTextSemantics
import search.ui.KeywordTextSemantics
import search.ui.SearchIconSemantics

/** The semantics of the auto-complete keyword row and its parts, as modifiers. */
fun Modifier.keywordRowSemantics(): Modifier = semantics(properties = AutoCompleteKeywordRowSemantics)

/**
 * The icon, text and label variants follow the same pattern, each with its own property block.
 */
fun Modifier.searchIconSemantics(): Modifier = semantics(properties = SearchIconSemantics)

fun Modifier.keywordTextSemantics(): Modifier = semantics(properties = KeywordTextSemantics)

fun Modifier.keywordLabelTextSemantics(): Modifier = semantics(properties = KeywordLabelTextSemantics)
