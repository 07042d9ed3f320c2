package collection

import androidx.room.util.TableInfo

/**
 * Puts the last column of a table into its column map and returns a new, empty foreign-key set
 * of the given capacity for the same table.
 */
object MapHelper {
    @JvmStatic
    fun putAndNewSet(
        columns: HashMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        foreignKeyCapacity: Int,
    ): HashSet<TableInfo.ForeignKey> {
        columns[name] = column
        return HashSet(foreignKeyCapacity)
    }
}
