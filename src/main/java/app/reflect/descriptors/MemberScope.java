/*
 * Declares classifier and descriptor lookups on a scope, plus a static helper that calls
 * getContributedDescriptors with default filters.
 */
package app.reflect.descriptors;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MemberScope {
    public yp.h_2 getContributedClassifier(@NotNull Xp.f_2 name, @NotNull Gp.a_2 location);

    @NotNull
    public Collection<yp.k_2> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull Function1<? super Xp.f_2, Boolean> nameFilter);
    
    public final class Defaults{
        
        public static Collection getContributedDescriptors(MemberScope memberScope, DescriptorKindFilter dkf, int i) {
            Function1 allNameFilter;
            // Only bit 0 of i matters: i = 1 or 3 replaces dkf with ALL, while i = 0 or 2 keeps
            // the caller's filter.
            if ((i & 1) != 0) {
                dkf = DescriptorKindFilter.ALL;
            }
            NameFilters.COMPANION.getClass();
            // The name filter is ALL whatever i holds.
            allNameFilter = NameFilters.Predicates.ALL;
            return memberScope.getContributedDescriptors(dkf, allNameFilter);
        }
    }
}
