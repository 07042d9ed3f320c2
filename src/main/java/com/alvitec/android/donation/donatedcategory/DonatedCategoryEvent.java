/*
 * Defines the events the donated-category screen sends to its handler: back press, refresh, a
 * category click carrying an id, and a banner click carrying a flag. The events with no fields
 * expose one shared INSTANCE each. The two that carry data define value equality, so two events
 * with equal fields are equal and hash alike.
 */
package com.alvitec.android.donation.donatedcategory;

import org.jetbrains.annotations.NotNull;

public interface DonatedCategoryEvent {

    final class OnBackPressed implements DonatedCategoryEvent {
        @NotNull
        public static final OnBackPressed INSTANCE = new OnBackPressed();
    }

    /**
     * Equality and hash depend only on categoryId, and the hash is the id itself; for example,
     * OnCategoryClicked(7) hashes to 7.
     */
    final class OnCategoryClicked implements DonatedCategoryEvent {
        public final int categoryId;

        public OnCategoryClicked(int categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCategoryClicked(categoryId=" + categoryId + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnCategoryClicked)) {
                return false;
            }
            OnCategoryClicked other = (OnCategoryClicked) o;
            return categoryId == other.categoryId;
        }

        @Override
        public final int hashCode() {
            return categoryId;
        }
    }

    final class OnBannerClicked implements DonatedCategoryEvent {
        public final boolean isDonatedAllCategory;

        public OnBannerClicked(boolean isDonatedAllCategory) {
            this.isDonatedAllCategory = isDonatedAllCategory;
        }

        @Override
        public final int hashCode() {
            // These are the same values java.lang.Boolean.hashCode gives, so true and false hash
            // apart and equal events hash alike.
            return isDonatedAllCategory ? 1231 : 1237;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnBannerClicked(isDonatedAllCategory=" + isDonatedAllCategory + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnBannerClicked)) {
                return false;
            }
            OnBannerClicked other = (OnBannerClicked) o;
            return isDonatedAllCategory == other.isDonatedAllCategory;
        }
    }

    /**
     * Carries no data and does not override equals, so instances compare by identity. The shared
     * INSTANCE is the one OnRetryClickAction sends.
     */
    final class OnRefresh implements DonatedCategoryEvent {
        @NotNull
        public static final OnRefresh INSTANCE = new OnRefresh();
    }
}
