package app.video.callback

import app.cache.dao.SearchLastKeywordDao
import app.cache.entity.CacheSearchLastKeywordEntity

class SearchKeywordRepository(
    private val searchLastKeywordDao: SearchLastKeywordDao
) : VideoListCallbacks {

    /**
     * Each read queries the DAO again, so the list always reflects the latest inserts and deletes.
     */
    override val items: List<CacheSearchLastKeywordEntity>
        get() = searchLastKeywordDao.getAll()
    override fun onItemSelected(position: Int) {
        searchLastKeywordDao.deleteById(position)
    }
    override fun clearSelection() {
        searchLastKeywordDao.deleteAll()
    }
    override fun submitItems(keywords: ArrayList<CacheSearchLastKeywordEntity>) {
        searchLastKeywordDao.insertAll(keywords)
    }
}
