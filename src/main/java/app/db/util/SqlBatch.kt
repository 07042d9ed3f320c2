package app.db.util

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs schema statements one after another on a database, as the generated migrations do.
 */
object SqlBatch {
    @JvmStatic
    fun execAll(db: SupportSQLiteDatabase, vararg statements: String) {
        for (statement in statements) {
            db.execSQL(statement)
        }
    }
}
