/*
 * Models FAQ categories nested three deep: a category list, each category with its sub-category
 * list.
 */
package com.alvitec.android.help.service.data.entity

import androidx.annotation.Keep

@Keep
data class FaqCategoriesEntity(
  val faqCategories: List<FaqCategoryEntity>?
) {

  /**
   * Every field here is nullable, so callers must check each one before use.
   */
  @Keep
  data class FaqCategoryEntity(
    val id: Int?,
    val category: String?,
    val subCategory: List<SubCategoryEntity>?
  ) {

    @Keep
    data class SubCategoryEntity(
      val id: Int?,
      val desc: String?
    )
  }
}
