/*
 * Reads HomeTemplateV2LocalEntity rows for a query supplied by HomeContentDaoImpl and pairs each
 * template with its image, menu, news, dismissable and header-card content. It makes two passes
 * over one cursor. The first pass puts every distinct sectionId as a key with an empty list into
 * five maps. The DAO's five load methods then receive those maps. The second pass builds one
 * HomeTemplateV2WithContent per row from its columns and the lists stored under its sectionId. All
 * of this runs inside a single transaction.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity;
import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity;
import com.alvitec.android.cache.entity.HomeImageContentLocalEntity;
import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity;
import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity;
import com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity;

import app.cache.entity.HomeTemplateV2WithContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class HomeTemplateLoader implements Callable {
    /**
     * Released at the end of call(), so each instance is built for a single call.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Used for the database, through get__db(), and for the five content load methods.
     */
    public final HomeContentDaoImpl dao;

    public HomeTemplateLoader(HomeContentDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        // beginTransaction() runs before the try, so the endTransaction() in the outer finally runs on every exit, even when
        // the query throws. setTransactionSuccessful() is reached only after every row is built.
        this.dao.get__db().beginTransaction();
        try {
            // No CancellationSignal is passed, so nothing here can cancel this query.
            Cursor cursor = androidx.room.util.DBUtil.query(this.dao.get__db(), this.query, true, null);
            try {
                // Each index is looked up by name once; getColumnIndexOrThrow throws if the
                // query's result lacks that column, which ends call() before any row is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int pageTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageType");
                int sectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionId");
                int sectionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionType");
                int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int subtitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                int urlDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urlData");
                int urlLoadMoreDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urlLoadMoreData");
                // All five maps are keyed by sectionId; the first pass only creates the keys, each
                // with an empty list.
                HashMap<String, ArrayList<HomeImageContentLocalEntity>> imageMap = new HashMap<String, ArrayList<HomeImageContentLocalEntity>>();
                HashMap<String, ArrayList<HomeMenuContentLocalEntity>> menuMap = new HashMap<String, ArrayList<HomeMenuContentLocalEntity>>();
                HashMap<String, ArrayList<HomeNewsContentLocalEntity>> newsMap = new HashMap<String, ArrayList<HomeNewsContentLocalEntity>>();
                HashMap<String, ArrayList<HomeDismissableContentLocalEntity>> dismissableMap = new HashMap<String, ArrayList<HomeDismissableContentLocalEntity>>();
                HashMap<String, ArrayList<HomeHeaderCardContentLocalEntity>> headerCardMap = new HashMap<String, ArrayList<HomeHeaderCardContentLocalEntity>>();
                // First pass: a sectionId that appears on several rows, say two templates with
                // section s1, gets one list per map, because containsKey skips the second put.
                while (cursor.moveToNext()) {
                    String imageKey = cursor.getString(sectionIdIndex);
                    if (!imageMap.containsKey(imageKey)) {
                        imageMap.put(imageKey, new ArrayList<HomeImageContentLocalEntity>());
                    }
                    // The same sectionId is read again for each map, so all five keys taken from a
                    // row are equal.
                    String menuKey = cursor.getString(sectionIdIndex);
                    if (!menuMap.containsKey(menuKey)) {
                        menuMap.put(menuKey, new ArrayList<HomeMenuContentLocalEntity>());
                    }
                    String newsKey = cursor.getString(sectionIdIndex);
                    if (!newsMap.containsKey(newsKey)) {
                        newsMap.put(newsKey, new ArrayList<HomeNewsContentLocalEntity>());
                    }
                    String dismissableKey = cursor.getString(sectionIdIndex);
                    if (!dismissableMap.containsKey(dismissableKey)) {
                        dismissableMap.put(dismissableKey, new ArrayList<HomeDismissableContentLocalEntity>());
                    }
                    String headerCardKey = cursor.getString(sectionIdIndex);
                    if (!headerCardMap.containsKey(headerCardKey)) {
                        headerCardMap.put(headerCardKey, new ArrayList<HomeHeaderCardContentLocalEntity>());
                    }
                }
                // Rewinds to before the first row, so the second moveToNext loop starts again at
                // row 0.
                cursor.moveToPosition(-1);
                HomeContentDaoImpl homeContentDaoImpl = this.dao;
                // The maps reach HomeContentDaoImpl with their keys already in place; whatever
                // these methods leave under a sectionId is what the second pass attaches to
                // templates.
                homeContentDaoImpl.loadImageContents(imageMap);
                homeContentDaoImpl.loadMenuContents(menuMap);
                homeContentDaoImpl.loadNewsContents(newsMap);
                homeContentDaoImpl.loadDismissableContents(dismissableMap);
                homeContentDaoImpl.loadHeaderCardContents(headerCardMap);
                // getCount() sizes the list to the number of template rows, one result per row; a
                // query with no rows returns an empty list.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each row gets the lists stored under its own sectionId, so rows that share a
                    // sectionId share the same list objects. Columns are passed in the order the
                    // constructor takes them: id, createdAt, pageType, sectionId, sectionType,
                    // title, subtitle, contentType, urlData, urlLoadMoreData.
                    result.add(new HomeTemplateV2WithContent(new HomeTemplateV2LocalEntity(cursor.getInt(idIndex), cursor.getLong(createdAtIndex), cursor.getString(pageTypeIndex), cursor.getString(sectionIdIndex), cursor.getString(sectionTypeIndex), cursor.getString(titleIndex), cursor.getString(subtitleIndex), cursor.getString(contentTypeIndex), cursor.getString(urlDataIndex), cursor.getString(urlLoadMoreDataIndex)), imageMap.get(cursor.getString(sectionIdIndex)), menuMap.get(cursor.getString(sectionIdIndex)), newsMap.get(cursor.getString(sectionIdIndex)), dismissableMap.get(cursor.getString(sectionIdIndex)), headerCardMap.get(cursor.getString(sectionIdIndex))));
                }
                this.dao.get__db().setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed and query.release() runs even if building a row throws.
                cursor.close();
                // Release hands the query back to Room's shared query pool; it must not be used
                // after this.
                this.query.release();
            }
        } finally {
            // If an exception skipped setTransactionSuccessful(), the transaction ends without
            // being marked successful.
            this.dao.get__db().endTransaction();
        }
    }
}
