/*
 * Implements the Quran DAO on Room, storing surahs, ayahs and bookmark rows and reading them back
 * as entity objects. Writes go through insertion adapters and shared prepared statements; reads go
 * through cursor queries that are mapped into entities column by column. Suspend methods hand
 * their work to CoroutinesRoom.execute, which runs it on Room's executors, while
 * setSurahDownloaded and deleteBookmarkAyah block the calling thread. Every write runs between
 * beginTransaction and endTransaction, so a failure before setTransactionSuccessful rolls it back.
 * Each shared statement is acquired, bound, executed and then released in a finally block, so the
 * next call can reuse the compiled statement.
 */
package app.cache.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import java.util.concurrent.Callable

/**
 * Holds one insertion adapter or shared statement per write query. Each is created against __db
 * once and reused by every call, so its SQL is compiled lazily rather than on each use.
 */
class QuranDaoImpl(
    private val __db: AlvitecDatabase
) : QuranDao() {
    private val __insertAdapterOfQuranSurahLocalEntity: EntityInsertionAdapter<QuranSurahLocalEntity> =
        object : EntityInsertionAdapter<QuranSurahLocalEntity>(__db) {
            // INSERT OR ABORT makes a key conflict throw instead of overwriting. nullif(?, 0)
            // binds an id of 0 as NULL, which lets SQLite assign the key when the column is an
            // integer primary key; an id of 5 is stored as 5.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `QuranSurahLocalEntity` (`id`,`ayahCount`,`latinName`,`arabicName`,`nameTranslation`,`isMakkiyah`,`isStartWithBismillah`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            // Bind positions 1 to 7 must follow the column list in createQuery exactly. Booleans
            // are written as 1 or 0, so isMakkiyah = true binds 1.
            protected override fun bind(statement: SupportSQLiteStatement, entity: QuranSurahLocalEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.ayahCount.toLong())
                statement.bindString(3, entity.latinName)
                statement.bindString(4, entity.arabicName)
                statement.bindString(5, entity.nameTranslation)
                val _tmp: Int = if (entity.isMakkiyah) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmp_1: Int = if (entity.isStartWithBismillah) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
            }
        }

    private val __insertAdapterOfQuranAyahLocalEntity_1: EntityInsertionAdapter<QuranAyahLocalEntity> =
        object : EntityInsertionAdapter<QuranAyahLocalEntity>(__db) {
            // OR REPLACE overwrites an existing row with the same key. Because every column is
            // written, re-inserting an ayah also overwrites its isBookmarked flag with whatever
            // the entity carries.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `QuranAyahLocalEntity` (`id`,`juz`,`page`,`number`,`arabic`,`arabicNumber`,`translation`,`surahId`,`isBookmarked`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Binds the nine columns in the same order as the column list; isBookmarked becomes 1
            // or 0.
            protected override fun bind(statement: SupportSQLiteStatement, entity: QuranAyahLocalEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.juz.toLong())
                statement.bindLong(3, entity.page.toLong())
                statement.bindLong(4, entity.number.toLong())
                statement.bindString(5, entity.arabic)
                statement.bindString(6, entity.arabicNumber)
                statement.bindString(7, entity.translation)
                statement.bindLong(8, entity.surahId.toLong())
                val _tmp: Int = if (entity.isBookmarked) 1 else 0
                statement.bindLong(9, _tmp.toLong())
            }
        }

    private val __insertAdapterOfQuranBookmarkAyahLocalEntity_1:
            EntityInsertionAdapter<QuranBookmarkAyahLocalEntity> =
        object : EntityInsertionAdapter<QuranBookmarkAyahLocalEntity>(__db) {
            // The order column is backticked because ORDER is an SQL keyword. Its nullif turns an
            // order of 0 into NULL, and OR REPLACE overwrites any conflicting row instead of
            // failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `QuranBookmarkAyahLocalEntity` (`order`,`id`,`surahId`,`surahName`,`number`) VALUES (nullif(?, 0),?,?,?,?)"

            // Position 1 is order and position 2 is id, matching the column list rather than the
            // entity's field order.
            protected override fun bind(statement: SupportSQLiteStatement, entity: QuranBookmarkAyahLocalEntity) {
                statement.bindLong(1, entity.order.toLong())
                statement.bindLong(2, entity.id.toLong())
                statement.bindLong(3, entity.surahId.toLong())
                statement.bindString(4, entity.surahName)
                statement.bindLong(5, entity.number.toLong())
            }
        }

    private val __preparedStmtOfUpdateBookmarkState: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Parameter 1 is the 0/1 flag and parameter 2 is the ayah id. An id with no row
            // updates nothing and raises no error.
            protected override fun createQuery(): String =
                "UPDATE QuranAyahLocalEntity SET isBookmarked = ? WHERE id = ?"
        }

    private val __preparedStmtOfDeleteAllSurahs: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Empties the surah table with no WHERE clause; ayah rows are left alone.
            protected override fun createQuery(): String = "DELETE FROM QuranSurahLocalEntity"
        }

    private val __preparedStmtOfDeleteAllAyah: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Empties the whole ayah table, bookmark flags included.
            protected override fun createQuery(): String = "DELETE FROM QuranAyahLocalEntity"
        }

    private val __preparedStmtOfDeleteAllBookmarks: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Removes every stored bookmark row; the isBookmarked flags on ayahs are not touched.
            protected override fun createQuery(): String =
                "DELETE FROM QuranBookmarkAyahLocalEntity"
        }

    private val __preparedStmtOfResetBookmarkStates: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Clears the flag on every ayah while leaving the bookmark table as it is; cleanUp
            // uses it.
            protected override fun createQuery(): String =
                "UPDATE QuranAyahLocalEntity SET isBookmarked = 0"
        }

    /**
     * Built by BookmarkDeleteStatement against the same database; deleteBookmarkAyah binds exactly
     * one argument, the id, before executing it.
     */
    private val __preparedStmtOfDeleteBookmarkAyah: SharedSQLiteStatement = BookmarkDeleteStatement(__db)

    private val __preparedStmtOfSetSurahDownloaded: SharedSQLiteStatement =
        object : SharedSQLiteStatement(__db) {
            // Used by setSurahDownloaded. It removes every ayah of one surah: surahId 2 deletes
            // all rows whose surahId is 2, and the surah row itself stays.
            protected override fun createQuery(): String =
                "DELETE FROM QuranAyahLocalEntity WHERE surahId = ?"
        }

    // Runs the base implementation inside a database transaction.
    public override suspend fun deleteSurahsAndAyahs(): Unit =
        __db.withTransaction {
            // withTransaction wraps everything the base method does in one transaction. Suspend
            // DAO calls made inside it join that transaction, so an exception rolls all of them
            // back together.
            super@QuranDaoImpl.deleteSurahsAndAyahs()
        }

    // Runs the base implementation inside a database transaction.
    public override suspend fun runCleanUp(): Unit =
        __db.withTransaction {
            // Same transactional wrapping as deleteSurahsAndAyahs: the writes made by the base
            // method commit or roll back as one unit.
            super@QuranDaoImpl.runCleanUp()
        }

    /**
     * Stores the whole list in one transaction. Because of OR ABORT, one conflicting id throws and
     * the rollback discards every surah in the batch. An empty list commits without writing
     * anything.
     */
    public override suspend fun insertSurahs(items: ArrayList<QuranSurahLocalEntity>): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    // This begin nests inside the transaction that execute opened for
                    // inTransaction = true. Ending it without setTransactionSuccessful marks the
                    // outer transaction as failed too.
                    __db.beginTransaction()
                    try {
                        __insertAdapterOfQuranSurahLocalEntity.insert(items)
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                }
            })

    /**
     * Stores the list in one transaction. Rows whose key already exists are replaced rather than
     * rejected, so reloading a surah's ayahs overwrites the old rows.
     */
    public override suspend fun insertAyahList(list: ArrayList<QuranAyahLocalEntity>): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    __db.beginTransaction()
                    try {
                        __insertAdapterOfQuranAyahLocalEntity_1.insert(list)
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                }
            })

    /**
     * Sets one ayah's isBookmarked column. It does not add or remove rows in the bookmark table,
     * so keeping the two in step is up to the caller.
     */
    public override suspend fun updateBookmarkState(id: Int, enabled: Boolean): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateBookmarkState.acquire()
                    // Booleans are stored as 0/1.
                    _stmt.bindLong(1, (if (enabled) 1 else 0).toLong())
                    // The arguments are bound before the try. The statement must still be released
                    // below even when execution throws, or the shared statement stays marked as in
                    // use.
                    _stmt.bindLong(2, id.toLong())
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        // Returns the compiled statement to the SharedSQLiteStatement so the next
                        // call can reuse it instead of compiling a new one.
                        __preparedStmtOfUpdateBookmarkState.release(_stmt)
                    }
                }
            })

    /**
     * Inserts bookmarks in one transaction; OR REPLACE lets a repeated key overwrite the earlier
     * bookmark instead of failing the batch.
     */
    public override suspend fun insertBookmarkList(list: ArrayList<QuranBookmarkAyahLocalEntity>): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    __db.beginTransaction()
                    try {
                        __insertAdapterOfQuranBookmarkAyahLocalEntity_1.insert(list)
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                }
            })

    /**
     * Deletes all surah rows in a single statement and transaction; ayahs and bookmarks remain.
     */
    public override suspend fun deleteAllSurahs(): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllSurahs.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfDeleteAllSurahs.release(_stmt)
                    }
                }
            })

    /**
     * Deletes all ayah rows; the surah and bookmark tables are unchanged.
     */
    public override suspend fun deleteAllAyahs(): Unit =
        CoroutinesRoom.execute(
            __db,
            true,
            object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAyah.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfDeleteAllAyah.release(_stmt)
                    }
                }
            })

    /**
     * Deletes all bookmark rows; isBookmarked flags on ayahs keep their values until cleanUp runs.
     */
    public override suspend fun deleteAllBookmarks(): Unit =
        CoroutinesRoom.execute(
            db = __db,
            inTransaction = true,
            callable = object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllBookmarks.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfDeleteAllBookmarks.release(_stmt)
                    }
                }
            }
        )

    /**
     * Resets isBookmarked to 0 on every ayah, leaving the bookmark table as it is.
     */
    public override suspend fun cleanUp(): Unit =
        CoroutinesRoom.execute(
            db = __db,
            inTransaction = true,
            callable = object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __preparedStmtOfResetBookmarkStates.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __preparedStmtOfResetBookmarkStates.release(_stmt)
                    }
                }
            }
        )

    /**
     * Blocking call that runs on the caller's thread. It deletes every ayah of surahId, so the
     * surah must have its ayahs inserted again before getAyahsBySurah returns anything for it.
     */
    public override fun setSurahDownloaded(surahId: Int) {
        // Room throws IllegalStateException here if a suspending transaction is active in a way
        // this blocking call cannot join.
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfSetSurahDownloaded.acquire()
        _stmt.bindLong(1, surahId.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfSetSurahDownloaded.release(_stmt)
        }
    }

    /**
     * Blocking call on the caller's thread that executes the bookmark delete statement with id as
     * its only argument, inside its own transaction.
     */
    public override fun deleteBookmarkAyah(id: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteBookmarkAyah.acquire()
        _stmt.bindLong(1, id.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteBookmarkAyah.release(_stmt)
        }
    }

    /**
     * Binds surahId as the single argument and reads outside a transaction. With no ORDER BY, rows
     * come back in whatever order SQLite returns them. A surah with no ayahs yields an empty list,
     * not null.
     */
    public override suspend fun getAyahsBySurah(surahId: Int): List<QuranAyahLocalEntity> {
        val _sql: String = "SELECT * FROM QuranAyahLocalEntity WHERE surahId = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, surahId.toLong())
        // If the coroutine is cancelled, this signal lets Room cancel the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = __db,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = object : Callable<List<QuranAyahLocalEntity>> {
                public override fun call(): List<QuranAyahLocalEntity> {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        // Column indexes are looked up once before the loop. A missing column
                        // throws here rather than while reading rows.
                        val _columnIndexOfId: Int =
                            getColumnIndexOrThrow(_cursor, "id")
                        val _columnIndexOfJuz: Int =
                            getColumnIndexOrThrow(_cursor, "juz")
                        val _columnIndexOfPage = getColumnIndexOrThrow(_cursor, "page")
                        val _columnIndexOfNumber: Int =
                            getColumnIndexOrThrow(_cursor, "number")
                        val _columnIndexOfArabic: Int =
                            getColumnIndexOrThrow(_cursor, "arabic")
                        val _columnIndexOfArabicNumber = getColumnIndexOrThrow(_cursor, "arabicNumber")
                        val _columnIndexOfTranslation: Int =
                            getColumnIndexOrThrow(_cursor, "translation")
                        val _columnIndexOfSurahId = getColumnIndexOrThrow(_cursor, "surahId")
                        val _columnIndexOfIsBookmarked: Int =
                            getColumnIndexOrThrow(_cursor, "isBookmarked")
                        // Presized to the row count so the list does not grow while rows are read.
                        val _result: MutableList<QuranAyahLocalEntity> =
                            ArrayList<QuranAyahLocalEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item = QuranAyahLocalEntity(
                                id = _cursor.getInt(_columnIndexOfId),
                                juz = _cursor.getInt(_columnIndexOfJuz),
                                page = _cursor.getInt(_columnIndexOfPage),
                                number = _cursor.getInt(_columnIndexOfNumber),
                                arabic = _cursor.getString(_columnIndexOfArabic),
                                arabicNumber = _cursor.getString(_columnIndexOfArabicNumber),
                                translation = _cursor.getString(_columnIndexOfTranslation),
                                surahId = _cursor.getInt(_columnIndexOfSurahId),
                                isBookmarked = _cursor.getInt(_columnIndexOfIsBookmarked) != 0
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // The cursor is closed and the query released in finally, so both happen
                        // even when mapping a row throws. After release the pooled query can be
                        // reused, so it is not touched again.
                        _cursor.close()
                        _statement.release()
                    }
                }
            }
        )
    }

    /**
     * Returns every bookmark with the highest order first: orders 1, 2 and 3 come back as 3, 2, 1.
     * An empty table yields an empty list.
     */
    public override suspend fun getBookmarkedAyahs(): List<QuranBookmarkAyahLocalEntity> {
        val _sql: String =
            "SELECT * FROM QuranBookmarkAyahLocalEntity ORDER BY `order` DESC"
        // Zero bind arguments, since the SQL has no placeholders.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = __db,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = object : Callable<List<QuranBookmarkAyahLocalEntity>> {
                public override fun call(): List<QuranBookmarkAyahLocalEntity> {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _columnIndexOfOrder: Int =
                            getColumnIndexOrThrow(_cursor, "order")
                        val _columnIndexOfId: Int =
                            getColumnIndexOrThrow(_cursor, "id")
                        val _columnIndexOfSurahId: Int =
                            getColumnIndexOrThrow(_cursor, "surahId")
                        val _columnIndexOfSurahName: Int =
                            getColumnIndexOrThrow(_cursor, "surahName")
                        val _columnIndexOfNumber: Int =
                            getColumnIndexOrThrow(_cursor, "number")
                        val _result: MutableList<QuranBookmarkAyahLocalEntity> =
                            ArrayList<QuranBookmarkAyahLocalEntity>(_cursor.count)
                        // Each row becomes one entity; surahName is read as stored text, and the
                        // other fields are ints.
                        while (_cursor.moveToNext()) {
                            val _item = QuranBookmarkAyahLocalEntity(
                                order = _cursor.getInt(_columnIndexOfOrder),
                                id = _cursor.getInt(_columnIndexOfId),
                                surahId = _cursor.getInt(_columnIndexOfSurahId),
                                surahName = _cursor.getString(_columnIndexOfSurahName),
                                number = _cursor.getInt(_columnIndexOfNumber)
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            }
        )
    }

    /**
     * Reads every surah with no filter or ORDER BY, mapping both flag columns back from 0/1 to
     * Boolean.
     */
    public override suspend fun getAllSurahs(): List<QuranSurahLocalEntity> {
        val _sql: String = "SELECT * FROM QuranSurahLocalEntity"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = __db,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = object : Callable<List<QuranSurahLocalEntity>> {
                public override fun call(): List<QuranSurahLocalEntity> {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _columnIndexOfId: Int =
                            getColumnIndexOrThrow(_cursor, "id")
                        val _columnIndexOfAyahCount: Int =
                            getColumnIndexOrThrow(_cursor, "ayahCount")
                        val _columnIndexOfLatinName: Int =
                            getColumnIndexOrThrow(_cursor, "latinName")
                        val _columnIndexOfArabicName: Int =
                            getColumnIndexOrThrow(_cursor, "arabicName")
                        val _columnIndexOfNameTranslation: Int =
                            getColumnIndexOrThrow(_cursor, "nameTranslation")
                        val _columnIndexOfIsMakkiyah: Int =
                            getColumnIndexOrThrow(_cursor, "isMakkiyah")
                        val _columnIndexOfIsStartWithBismillah: Int = getColumnIndexOrThrow(
                            _cursor,
                            "isStartWithBismillah",
                        )
                        val _result: MutableList<QuranSurahLocalEntity> =
                            ArrayList<QuranSurahLocalEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item = QuranSurahLocalEntity(
                                id = _cursor.getInt(_columnIndexOfId),
                                ayahCount = _cursor.getInt(_columnIndexOfAyahCount),
                                latinName = _cursor.getString(_columnIndexOfLatinName),
                                arabicName = _cursor.getString(_columnIndexOfArabicName),
                                nameTranslation = _cursor.getString(
                                    _columnIndexOfNameTranslation
                                ),
                                isMakkiyah = _cursor.getInt(_columnIndexOfIsMakkiyah) != 0,
                                isStartWithBismillah = _cursor.getInt(_columnIndexOfIsStartWithBismillah) != 0
                            )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            }
        )
    }

    /**
     * LIMIT 1 stops after the first match, so at most one row is mapped. An id with no row returns
     * null.
     */
    public override suspend fun getSurahById(id: Int): QuranSurahLocalEntity? {
        val _sql: String = "SELECT * FROM QuranSurahLocalEntity WHERE id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = __db,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = object : Callable<QuranSurahLocalEntity?> {
                public override fun call(): QuranSurahLocalEntity? {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _columnIndexOfAyahCount: Int =
                            getColumnIndexOrThrow(_cursor, "ayahCount")
                        val _columnIndexOfLatinName: Int =
                            getColumnIndexOrThrow(_cursor, "latinName")
                        val _columnIndexOfArabicName: Int =
                            getColumnIndexOrThrow(_cursor, "arabicName")
                        val _columnIndexOfNameTranslation: Int =
                            getColumnIndexOrThrow(_cursor, "nameTranslation")
                        val _columnIndexOfIsMakkiyah: Int =
                            getColumnIndexOrThrow(_cursor, "isMakkiyah")
                        val _columnIndexOfIsStartWithBismillah: Int = getColumnIndexOrThrow(
                            _cursor,
                            "isStartWithBismillah",
                        )
                        val _result: QuranSurahLocalEntity?
                        if (_cursor.moveToFirst()) {
                            _result = QuranSurahLocalEntity(
                                id = _cursor.getInt(_columnIndexOfId),
                                ayahCount = _cursor.getInt(_columnIndexOfAyahCount),
                                latinName = _cursor.getString(_columnIndexOfLatinName),
                                arabicName = _cursor.getString(_columnIndexOfArabicName),
                                nameTranslation = _cursor.getString(_columnIndexOfNameTranslation),
                                isMakkiyah = _cursor.getInt(_columnIndexOfIsMakkiyah) != 0,
                                isStartWithBismillah = _cursor.getInt(_columnIndexOfIsStartWithBismillah) != 0
                            )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            }
        )
    }
}
