/*
 * Defines a set of stateless marker values, one nested final subclass per case, each exposing a
 * shared INSTANCE. Equality is decided by class alone, hashCode returns a fixed constant per class
 * and toString returns the bare class name, so the values behave like enum constants in when
 * checks, sets and logs. The subclasses keep their implicit public constructors, so extra
 * instances can be created, and the type-based equals keeps those equal to INSTANCE.
 */
package com.alvitec.android.islamic.feature.location.main;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract and not sealed, so the four subclasses here are not necessarily the only ones.
 */
public abstract class LocationNavigation {

    public static final class BackToPreviousPageOnly extends LocationNavigation {

        @NotNull
        public static final BackToPreviousPageOnly INSTANCE = new BackToPreviousPageOnly();

        /**
         * Any two objects of this class are equal, so callers need not compare by reference; the
         * identity test is only a fast path.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, returning false.
            if (!(obj instanceof BackToPreviousPageOnly)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash is consistent with the class-only equals, since every instance must hash
         * alike.
         */
        @Override
        public final int hashCode() {
            return -1086017367;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToPreviousPageOnly";
        }
    }

    public static final class BackToPreviousPageWithResult extends LocationNavigation {

        @NotNull
        public static final BackToPreviousPageWithResult INSTANCE = new BackToPreviousPageWithResult();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackToPreviousPageWithResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2070239168;
        }

        @Override
        @NotNull
        public final String toString() {
            return "BackToPreviousPageWithResult";
        }
    }

    public static final class CheckLocationPermission extends LocationNavigation {

        @NotNull
        public static final CheckLocationPermission INSTANCE = new CheckLocationPermission();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckLocationPermission)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -687612585;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CheckLocationPermission";
        }
    }

    public static final class GoToSettingLocationPermissions extends LocationNavigation {

        @NotNull
        public static final GoToSettingLocationPermissions INSTANCE = new GoToSettingLocationPermissions();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToSettingLocationPermissions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1691596759;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GoToSettingLocationPermissions";
        }
    }
}
