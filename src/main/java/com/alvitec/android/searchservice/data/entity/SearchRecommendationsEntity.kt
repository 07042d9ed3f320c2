/*
 * Nested entity classes mirror a response shaped as value, then a recommendations list, and each
 * level converts itself into the matching SearchRecommendations domain type. Conversion runs
 * top-down: toSearchRecommendations calls toValue, which maps every recommendation through
 * toGetRecommendation, so the domain object keeps the same nesting and list order.
 */
package com.alvitec.android.searchservice.data.entity

import androidx.annotation.Keep
import com.alvitec.android.searchservice.domain.model.SearchRecommendations

@Keep
class SearchRecommendationsEntity(val value: ValueEntity){

    @Keep
    class ValueEntity (val recommendations: List<RecommendationsEntity>){

        @Keep
        class RecommendationsEntity (
                val zenlavio: String,
                val zenlavioBadge: String,
                val zenlavioIsVerified: Boolean,
                val zenlavioType: String,
                val id: Long,
                val image: String,
                val title: String
        ){

            /**
             * Arguments are passed by position, so their order must match the Recommendation
             * constructor; four of them are Strings, and a reordering would swap those values
             * without a compile error.
             */
            fun toGetRecommendation(): SearchRecommendations.Value.Recommendation {
                return SearchRecommendations.Value.Recommendation(
                    zenlavio,
                    zenlavioBadge,
                    zenlavioIsVerified,
                    zenlavioType,
                    id,
                    image,
                    title
                )
            }
        }

        fun toValue(): SearchRecommendations.Value{
            // An empty recommendations list yields an empty domain list.
            return SearchRecommendations.Value(recommendations.map { it.toGetRecommendation() })
        }
    }

    fun toSearchRecommendations(): SearchRecommendations{
        return SearchRecommendations(value.toValue())
    }
}
