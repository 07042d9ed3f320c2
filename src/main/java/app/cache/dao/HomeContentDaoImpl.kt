/*
 * Reads and writes the cached home-screen content in Room: templates plus menu, news, dismissable,
 * header-card and image rows, keyed by page type and section id. Inserts and by-page-type deletes
 * hand this DAO and the argument to a task object. Clear-all deletes run a pre-built statement
 * inside an inline callable with its own transaction. getHomeTemplate binds a page type into a
 * query and passes it to a loader. The five load* methods take a map from section id to a list and
 * append each matching row to the list under its section id. The statement and adapter fields are
 * built once in the constructor and shared by every call.
 */
package app.cache.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchHashMap
import app.cache.entity.HomeTemplateV2WithContent
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity
import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity
import com.alvitec.android.cache.entity.HomeImageContentLocalEntity
import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity
import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity
import com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity
import java.util.ArrayList
import java.util.concurrent.Callable

class HomeContentDaoImpl(database: AlvitecDatabase) : HomeContentDao {
    /**
     * Kept as the base RoomDatabase type; every CoroutinesRoom.execute call and the direct
     * begin/end transaction calls below go through this one instance.
     */
    val __db: RoomDatabase = database
    /**
     * Each adapter and statement below is built once from the database when the DAO is constructed
     * and reused on every call. The five clear-all statements are used directly by the deleteAll*
     * methods in this class.
     */
    val menuInsertAdapter: HomeMenuContentInsertAdapter = HomeMenuContentInsertAdapter(database)
    val newsInsertAdapter: HomeNewsContentInsertAdapter = HomeNewsContentInsertAdapter(database)
    val dismissableInsertAdapter: HomeDismissableContentInsertAdapter = HomeDismissableContentInsertAdapter(database)
    val headerCardInsertAdapter: HomeHeaderCardContentInsertAdapter = HomeHeaderCardContentInsertAdapter(database)
    val templateInsertAdapter: InsertHomeTemplateV2Entity = InsertHomeTemplateV2Entity(database)
    val imageInsertAdapter: InsertHomeImageContentEntity = InsertHomeImageContentEntity(database)
    val deleteAllNewsStatement: HomeNewsContentDeleteStatement = HomeNewsContentDeleteStatement(database)
    val deleteMenuByPageTypeStatement: HomeMenuDeleteStatement = HomeMenuDeleteStatement(database)
    val deleteAllDismissableStatement: DeleteHomeDismissableContentAll = DeleteHomeDismissableContentAll(database)
    val deleteNewsByPageTypeStatement: DeleteHomeNewsContentByPageType = DeleteHomeNewsContentByPageType(database)
    val deleteAllImagesStatement: DeleteHomeImagesStatement = DeleteHomeImagesStatement(database)
    val deleteHeaderCardByPageTypeStatement: DeleteHomeHeaderCardContentByPageType = DeleteHomeHeaderCardContentByPageType(database)
    val deleteAllTemplatesStatement: DeleteHomeTemplatesStatement = DeleteHomeTemplatesStatement(database)
    val deleteTemplatesByPageTypeStatement: DeleteHomeTemplatesByPageTypeStatement = DeleteHomeTemplatesByPageTypeStatement(database)
    val deleteAllMenuStatement: HomeMenuDeleteAllStatement = HomeMenuDeleteAllStatement(database)
    val deleteDismissableByPageTypeStatement: DeleteHomeDismissableContentByPageType = DeleteHomeDismissableContentByPageType(database)
    val deleteImageByPageTypeStatement: HomeImageDeleteStatement = HomeImageDeleteStatement(database)

    /**
     * Delegates the insert to a task object given this DAO and the list. The true flag makes
     * CoroutinesRoom run it on Room's transaction dispatcher, unless the calling thread is already
     * inside a transaction, and the caller suspends until it returns.
     */
    override suspend fun insertHomeTemplates(list: ArrayList<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeTemplateV2Task(this, list))

    /**
     * By-page-type deletes follow the same pattern as the inserts: the statement handling sits in
     * the task object, not in an inline callable like the clear-all deletes.
     */
    override suspend fun deleteHomeDismissableContentsByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeDismissableContentByPageTypeTask(this, pageType))

    override suspend fun insertHomeMenuContents(list: List<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeSectionTask(this, list))

    /**
     * Clears the whole dismissable-content table through the shared statement, using acquire, then
     * a transaction, then release.
     */
    override suspend fun deleteAllHomeDismissableContents() {
        val callable = Callable {
            val statement = deleteAllDismissableStatement
            val database = __db
            // Acquired before the outer try, so the release in the outer finally only ever runs on
            // a statement that was actually obtained; releasing hands it back for the next call.
            val sqliteStatement = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    // The count of deleted rows returned here is discarded, so the callable yields
                    // Unit.
                    sqliteStatement.executeUpdateDelete()
                    // If executeUpdateDelete throws, this line is skipped and the endTransaction
                    // below rolls the delete back instead of committing it.
                    database.setTransactionSuccessful()
                } finally {
                    // Kept in a finally block so that a failed delete never leaves the transaction
                    // open on this connection.
                    database.endTransaction()
                }
            } finally {
                statement.release(sqliteStatement)
            }
        }
        // Suspends until the delete has committed or rolled back; an exception thrown inside the
        // callable reaches the caller.
        CoroutinesRoom.execute(__db, true, callable)
    }

    override suspend fun deleteHomeImageContentsByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeImageContentByPageTypeTask(this, pageType))

    override suspend fun deleteHomeTemplatesByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeTemplateV2ByPageTypeTask(this, pageType))

    override suspend fun deleteHomeMenuContentsByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeSectionByPageTypeTask(this, pageType))

    /**
     * Same acquire, transaction and release sequence as deleteAllHomeDismissableContents, applied
     * to the news statement.
     */
    override suspend fun deleteAllHomeNewsContents() {
        val callable = Callable {
            val statement = deleteAllNewsStatement
            val database = __db
            val sqliteStatement = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    sqliteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(sqliteStatement)
            }
        }
        CoroutinesRoom.execute(__db, true, callable)
    }

    /**
     * Same sequence as the other clear-all deletes, applied to the menu statement.
     */
    override suspend fun deleteAllHomeMenuContents() {
        val callable = Callable {
            val statement = deleteAllMenuStatement
            val database = __db
            val sqliteStatement = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    sqliteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(sqliteStatement)
            }
        }
        CoroutinesRoom.execute(__db, true, callable)
    }

    override suspend fun insertHomeImageContents(list: List<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeImageContentTask(this, list))

    override suspend fun deleteHomeHeaderCardContentsByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeHeaderCardContentByPageTypeTask(this, pageType))

    /**
     * Same sequence as the other clear-all deletes, applied to the template statement.
     */
    override suspend fun deleteAllHomeTemplates() {
        val callable = Callable {
            val statement = deleteAllTemplatesStatement
            val database = __db
            val sqliteStatement = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    sqliteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(sqliteStatement)
            }
        }
        CoroutinesRoom.execute(__db, true, callable)
    }

    /**
     * Returns the template rows for one page type, each wrapped with its content, as produced by
     * the loader.
     */
    override suspend fun getHomeTemplate(pageType: String): List<HomeTemplateV2WithContent> {
        // The query has one placeholder, so the argument count is 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM HomeTemplateV2LocalEntity WHERE pageType = ?", 1)
        // SQLite bind indices start at 1, so the page type fills the only placeholder.
        query.bindString(1, pageType)
        // CoroutinesRoom cancels this signal if the calling coroutine is cancelled while the
        // loader is running.
        val signal = CancellationSignal()
        val loader = HomeTemplateLoader(this, query)
        // Runs on the transaction dispatcher. The unchecked cast assumes the loader's Callable
        // yields a list of HomeTemplateV2WithContent.
        return CoroutinesRoom.execute(__db, true, signal, loader) as List<HomeTemplateV2WithContent>
    }

    override suspend fun insertHomeHeaderCardContents(list: List<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeHeaderCardContentTask(this, list))

    override suspend fun insertHomeNewsContents(list: List<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeNewsContentTask(this, list))

    override suspend fun deleteHomeNewsContentsByPageType(pageType: String) =
        CoroutinesRoom.execute(__db, true, DeleteHomeNewsContentByPageTypeTask(this, pageType))

    override suspend fun insertHomeDismissableContents(list: List<*>) =
        CoroutinesRoom.execute(__db, true, InsertHomeDismissableContentTask(this, list))

    /**
     * Same sequence as the other clear-all deletes, applied to the image statement.
     */
    override suspend fun deleteAllHomeImageContents() {
        val callable = Callable {
            val statement = deleteAllImagesStatement
            val database = __db
            val sqliteStatement = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    sqliteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(sqliteStatement)
            }
        }
        CoroutinesRoom.execute(__db, true, callable)
    }

    /**
     * Fills each list in the map with the dismissable rows whose sectionId equals that list's key.
     * For example, keys {"a","b"} with rows for a, a and c leave two entities in the list for a,
     * none in the list for b, and skip the row for c. The lists are changed in place, and nothing
     * is returned.
     */
    fun loadDismissableContents(map: HashMap<String, ArrayList<HomeDismissableContentLocalEntity>>) {
        val keys = map.keys
        // An empty map issues no query and leaves the map untouched.
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
        if (map.size > 999) {
            // Room's helper splits the keys into chunks of at most 999, for example 2,500 keys
            // into 999, 999 and 502, and calls this method once per chunk. The chunk maps hold the
            // same list instances, so rows land in the caller's lists.
            recursiveFetchHashMap(map, true) { loadDismissableContents(it) }
            return
        }
        val builder = StringBuilder("SELECT `id`,`sectionId`,`pageType`,`title`,`image`,`deeplink` FROM `HomeDismissableContentLocalEntity` WHERE `sectionId` IN (")
        val size = keys.size
        // For three keys this appends "?,?,?", giving "... IN (?,?,?)" once the closing
        // parenthesis is added.
        appendPlaceholders(builder, size)
        // The argument count must equal the number of placeholders, which is one per key.
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        // Each key gets the next 1-based index in the set's iteration order, matching the
        // placeholders one to one.
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // The cursor is opened without sorting and without a cancellation signal.
        val cursor: Cursor = androidx.room.util.query(__db, query, false, null)
        try {
            val sectionIdIndex = getColumnIndex(cursor, "sectionId")
            // If the cursor has no sectionId column, no rows are added; the finally block still
            // closes the cursor.
            if (sectionIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose sectionId is not a key get a null list and are skipped. Several rows
                // with the same sectionId are all appended to that key's list.
                val list = map[cursor.getString(sectionIdIndex)]
                if (list != null) {
                    // Fields are read by position 0 to 5, so these indices must follow the column
                    // order in the SELECT above.
                    val id = cursor.getInt(0)
                    val sectionId = cursor.getString(1)
                    val pageType = cursor.getString(2)
                    val title = cursor.getString(3)
                    val image = cursor.getString(4)
                    val deeplink = cursor.getString(5)
                    list.add(HomeDismissableContentLocalEntity(id, sectionId, pageType, title, image, deeplink))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same lookup and fill as loadDismissableContents, applied to header-card rows keyed by
     * sectionId.
     */
    fun loadHeaderCardContents(map: HashMap<String, ArrayList<HomeHeaderCardContentLocalEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
        if (map.size > 999) {
            recursiveFetchHashMap(map, true) { loadHeaderCardContents(it) }
            return
        }
        // Thirteen columns are selected; the reads below use positions 0 to 12 in this exact
        // order.
        val builder = StringBuilder("SELECT `id`,`sectionId`,`pageType`,`cardName`,`backgroundColor`,`backgroundImage`,`title`,`titleColor`,`description`,`buttonType`,`buttonColor`,`buttonText`,`buttonUrl` FROM `HomeHeaderCardContentLocalEntity` WHERE `sectionId` IN (")
        val size = keys.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = androidx.room.util.query(__db, query, false, null)
        try {
            val sectionIdIndex = getColumnIndex(cursor, "sectionId")
            if (sectionIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(sectionIdIndex)]
                if (list != null) {
                    val id = cursor.getInt(0)
                    val sectionId = cursor.getString(1)
                    val pageType = cursor.getString(2)
                    val cardName = cursor.getString(3)
                    val backgroundColor = cursor.getString(4)
                    val backgroundImage = cursor.getString(5)
                    val title = cursor.getString(6)
                    val titleColor = cursor.getString(7)
                    val description = cursor.getString(8)
                    val buttonType = cursor.getString(9)
                    val buttonColor = cursor.getString(10)
                    val buttonText = cursor.getString(11)
                    val buttonUrl = cursor.getString(12)
                    val entity = HomeHeaderCardContentLocalEntity(
                        id, sectionId, pageType, cardName, backgroundColor, backgroundImage,
                        title, titleColor, description, buttonType, buttonColor, buttonText, buttonUrl
                    )
                    list.add(entity)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same lookup and fill as loadDismissableContents, applied to image rows keyed by sectionId.
     */
    fun loadImageContents(map: HashMap<String, ArrayList<HomeImageContentLocalEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
        if (map.size > 999) {
            recursiveFetchHashMap(map, true) { loadImageContents(it) }
            return
        }
        // Five columns are selected; the reads below use positions 0 to 4 in this order.
        val builder = StringBuilder("SELECT `id`,`sectionId`,`pageType`,`image`,`deeplink` FROM `HomeImageContentLocalEntity` WHERE `sectionId` IN (")
        val size = keys.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = androidx.room.util.query(__db, query, false, null)
        try {
            val sectionIdIndex = getColumnIndex(cursor, "sectionId")
            if (sectionIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(sectionIdIndex)]
                if (list != null) {
                    val id = cursor.getInt(0)
                    val sectionId = cursor.getString(1)
                    val pageType = cursor.getString(2)
                    val image = cursor.getString(3)
                    val deeplink = cursor.getString(4)
                    list.add(HomeImageContentLocalEntity(id, sectionId, pageType, image, deeplink))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same lookup and fill as loadDismissableContents, applied to menu rows keyed by sectionId.
     */
    fun loadMenuContents(map: HashMap<String, ArrayList<HomeMenuContentLocalEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
        if (map.size > 999) {
            recursiveFetchHashMap(map, true) { loadMenuContents(it) }
            return
        }
        // Eight columns are selected; the reads below use positions 0 to 7 in this order.
        val builder = StringBuilder("SELECT `id`,`sectionId`,`pageType`,`icon`,`title`,`subtitle`,`deeplink`,`menuType` FROM `HomeMenuContentLocalEntity` WHERE `sectionId` IN (")
        val size = keys.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = androidx.room.util.query(__db, query, false, null)
        try {
            val sectionIdIndex = getColumnIndex(cursor, "sectionId")
            if (sectionIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(sectionIdIndex)]
                if (list != null) {
                    val id = cursor.getInt(0)
                    val sectionId = cursor.getString(1)
                    val pageType = cursor.getString(2)
                    val icon = cursor.getString(3)
                    val title = cursor.getString(4)
                    val subtitle = cursor.getString(5)
                    val deeplink = cursor.getString(6)
                    val menuType = cursor.getString(7)
                    val entity = HomeMenuContentLocalEntity(
                        id, sectionId, pageType, icon, title, subtitle, deeplink,
                        menuType
                    )
                    list.add(entity)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Same lookup and fill as loadDismissableContents, applied to news rows keyed by sectionId.
     */
    fun loadNewsContents(map: HashMap<String, ArrayList<HomeNewsContentLocalEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
        if (map.size > 999) {
            recursiveFetchHashMap(map, true) { loadNewsContents(it) }
            return
        }
        // Eight columns are selected; positions 0 to 7 are read below, with id and campaignId
        // taken as integers.
        val builder = StringBuilder("SELECT `id`,`sectionId`,`pageType`,`image`,`title`,`body`,`url`,`campaignId` FROM `HomeNewsContentLocalEntity` WHERE `sectionId` IN (")
        val size = keys.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor: Cursor = androidx.room.util.query(__db, query, false, null)
        try {
            val sectionIdIndex = getColumnIndex(cursor, "sectionId")
            if (sectionIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(sectionIdIndex)]
                if (list != null) {
                    val id = cursor.getInt(0)
                    val sectionId = cursor.getString(1)
                    val pageType = cursor.getString(2)
                    val image = cursor.getString(3)
                    val title = cursor.getString(4)
                    val body = cursor.getString(5)
                    val url = cursor.getString(6)
                    // campaignId is read with getInt, unlike the other text columns of this row.
                    val campaignId = cursor.getInt(7)
                    val entity = HomeNewsContentLocalEntity(id, sectionId, pageType, image, title, body, url, campaignId)
                    list.add(entity)
                }
            }
        } finally {
            cursor.close()
        }
    }
}
