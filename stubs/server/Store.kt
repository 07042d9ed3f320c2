// Part of the API stand-in (see ApiServer.kt): its in-memory store, seeded from seed.json (one plain data file made
// for the stand-in, in the app's language). Each top-level array of the seed is a table of JSON objects; the areas
// read and change the tables, and the sign-in stand-in keeps its users and session tokens here.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object Store {
    private var tables = mutableMapOf<String, MutableList<JsonObject>>()
    private var values = mutableMapOf<String, JsonElement>()
    private val tokens = mutableMapOf<String, String>()
    private val otps = mutableMapOf<String, String>()

    init {
        reset()
    }

    /**
     * Forgets every change: the tables as the seed gives them. Sessions stay, as a server's do when a client starts
     * anew (the app's graphs outlive a test in the test JVM, and with them the token that they send).
     */
    @JvmStatic
    @Synchronized
    fun reset() {
        val seed = Store::class.java.getResourceAsStream("/server/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        tables = mutableMapOf()
        values = mutableMapOf()
        for ((name, value) in seed.entrySet()) {
            if (value.isJsonArray) tables[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList() else values[name] = value
        }
        otps.clear()
    }

    /**
     * Sign-in's stand-in sends no SMS: a new 6-digit code for [phone], printed on the start's output as
     * `[otp] <phone>: <code>` for the user to type (and kept as the system property `alvitec.lastOtp`).
     */
    fun issueOtp(phone: String): String {
        val code = (100_000 + kotlin.random.Random.nextInt(900_000)).toString()
        otps[phone] = code
        println("[otp] $phone: $code")
        System.setProperty("alvitec.lastOtp", code)
        return code
    }

    /** The last code issued for [phone], or null. */
    fun otpOf(phone: String): String? = otps[phone]

    /** The rows of table [name] (an empty table if the seed has none), to read and change. */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    /** A non-table entry of the seed (an object or a value), or null. */
    fun value(name: String): JsonElement? = values[name]

    /** The row of [table] whose [key] field equals [value] (compared as text). */
    fun find(table: String, value: Any?, key: String = "id"): JsonObject? =
        table(table).firstOrNull { it.get(key)?.takeIf { e -> !e.isJsonNull }?.asString == value?.toString() }

    /** The next free numeric id of [table]. */
    fun nextId(table: String): Long = (table(table).mapNotNull { it.get("id")?.asString?.toLongOrNull() }.maxOrNull() ?: 0L) + 1

    /** Adds [row] to [table] with the next id, if it has none, and returns it. */
    fun insert(table: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", nextId(table))
        table(table) += row
        return row
    }

    /** A new session token for [user] (a row of "users"). */
    fun signIn(user: JsonObject): String {
        val token = "tok-" + java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.get("id").asString
        return token
    }

    fun signOut(token: String) {
        tokens.remove(token)
    }

    fun userOfToken(token: String): JsonObject? = tokens[token]?.let { find("users", it) }

    /** Rows of [table] as a JSON array. */
    fun array(rows: List<JsonObject>): JsonArray = JsonArray().apply { rows.forEach { add(it) } }
}
