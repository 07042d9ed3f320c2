/*
 * Each tag casts the captured receiver to the type its branch needs: a list lookup, a
 * campaign-status filter, a text state update, a banner rewrite, focus clearing or an HTTP cancel.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.donation2.CampaignStatus
import app.net.http.HttpCall
import app.ui.components.BannerState
import app.ui.components.BannerType
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

// Shared implementation for several single-argument callbacks, selected by tag
internal class OutlinedButtonColors(private val receiver: Any?, private val tag: Int): (Any?) -> Any?
{
	override fun invoke(`object`: Any?): Any?
	{
		return when(tag)
		{
			0 ->
			{
				(receiver as List<*>)[`object` as Int]
				null
			}
			1 ->
			{
				// Hyphens become underscores and the name is matched to CampaignStatus entries
				// ignoring case, so "in-progress" picks IN_PROGRESS if such an entry exists.
				// Unmatched names fall back to ALL, and a null receiver skips the call.
				`object` as String
				(receiver as ((CampaignStatus) -> Unit)?)?.invoke(`object`.replace("-", "_").let{ name -> enumValues<CampaignStatus>().find{ entry -> entry.name.equals(name, ignoreCase = true) } } ?: CampaignStatus.ALL)
				Unit
			}
			2 ->
			{
				(receiver as MutableState<String>).value = `object` as String
				Unit
			}
			3 ->
			{
				// Returns a copy of the banner switched to SEE_LATEST with delayed removal turned
				// off, with its color fields taken from the log's message count and last-read
				// index.
				val messageLogState = (receiver as MessageLogView).rendering.state.messageLogState
				(`object` as BannerState).copy(type = BannerType.SEE_LATEST, removeLastReadAfterDelay = false, dotColor = messageLogState.messageCount, iconColor = messageLogState.messageCount, textColor = messageLogState.lastReadIndex)
			}
			4 ->
			{
				(receiver as FocusManager).clearFocus()
			}
			else ->
			{
				(receiver as HttpCall).cancel()
			}
		}
	}
	
}
