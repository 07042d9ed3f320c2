/*
 * Makes the stored last-search keywords the data source for a video list by passing each
 * VideoListCallbacks call straight to the DAO.
 */
package app.video.callback

import app.cache.dao.SearchKeywordDao
import app.cache.entity.CacheSearchLastKeywordEntity

class SearchKeywordRepository(
    private val searchLastKeywordDao: SearchKeywordDao
) : VideoListCallbacks {

    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<CacheSearchLastKeywordEntity> =
        searchLastKeywordDao.getAll() as List<CacheSearchLastKeywordEntity>
    override fun onItemSelected(position: Int) {
        // The list position is passed unchanged as the record id to delete.
        searchLastKeywordDao.deleteById(position)
    }
    override fun clearSelection() {
        searchLastKeywordDao.deleteAll()
    }
    override fun submitItems(keywords: ArrayList<CacheSearchLastKeywordEntity>) {
        searchLastKeywordDao.insertAll(keywords)
    }
}
