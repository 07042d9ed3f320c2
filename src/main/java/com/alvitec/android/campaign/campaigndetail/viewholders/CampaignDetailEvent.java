/*
 * Events from the campaign detail list: a row click carrying an initiative id, and a single shared
 * reset value.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import org.jetbrains.annotations.NotNull;

public abstract class CampaignDetailEvent {

    public static final class OnRowClick extends CampaignDetailEvent {
        public final int initiativeId;

        public OnRowClick(int i) {
            this.initiativeId = i;
        }

        /**
         * Two row clicks are equal exactly when their ids match. hashCode returns the id itself,
         * so equal events hash alike.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OnRowClick) && this.initiativeId == ((OnRowClick) obj).initiativeId;
        }

        @Override
        public final int hashCode() {
            return this.initiativeId;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnRowClick(initiativeId=" + this.initiativeId + ")";
        }
    }

    public static final class Reset extends CampaignDetailEvent {

        /**
         * Reset has no fields, so one shared instance serves every use, and it keeps Object's
         * identity equality.
         */
        @NotNull
        public static final Reset INSTANCE = new Reset();
    }
}
