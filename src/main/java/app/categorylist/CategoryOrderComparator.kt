package app.categorylist

import app.campaign.model2.Category

/** Orders favorite categories by their favoriteOrder, lowest first. */
class CategoryOrderComparator : Comparator<Category> {
    override fun compare(first: Category, second: Category): Int =
        first.favoriteOrder.compareTo(second.favoriteOrder)
}
