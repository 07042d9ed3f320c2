/*
 * Backs the string resource interface with an Android Context, delegating lookups and formatting
 * to getString and to resource arrays.
 */
package app.resource

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import app.common.resource.StringResources

class AndroidResourceProvider(
	private val context: Context
) : StringResources {
	override fun getString(id: Int): String {
		return context.getString(id)
	}

	override fun getStringArray(id: Int): Array<String> {
		return context.resources.getStringArray(id)
	}

	override fun resolve(name: String): String {
		// The name is percent-encoded so spaces or symbols stay inside the query value, so "Ana
		// Lee" becomes name=Ana%20Lee.
		return "https://ui-avatars.com/api/?name=${Uri.encode(name)}&background=e8e8e8&color=4a4a4a"
	}

	override fun format(id: Int, arg: String): String = context.getString(id, arg)

	override fun getPluralCount(id: Int): Int = ContextCompat.getColor(context, id)

	override fun formatWithArgs(id: Int, vararg args: String): String = context.getString(id, *args)
}
