/*
 * Keeps the generic type List<String> for Gson, which type erasure would otherwise drop.
 */
package remoteconfig

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
