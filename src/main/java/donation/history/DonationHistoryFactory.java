/*
 * Builds one of two unrelated objects per instance, chosen by the factoryId fixed at construction.
 * Six untyped provider slots are filled by position and read by position, and each case casts them
 * to its own types. A caller must therefore pass providers in the order that matches the id it
 * supplies. Every get() resolves all six providers again and returns a new object, with nothing
 * cached.
 */
package donation.history;

import kotlinx.coroutines.CoroutineDispatcher;
import analytics4.FacebookAnalytics;
import analytics4.ListenerRegistry;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.donation.core.AppConfig;
import app.donation.streak.MyDonationTracker;
import app.user.usecase.GetAndSaveUserDetail;

import com.alvitec.android.donation.history.DonationHistoryListViewModel;

import donation3.GetDonationListPage;
import donation3.GetTotalVerifiedDonation;

import formatting.StringFormatter;

import session.analytics.TrackSessionNonFatalEvent;
import session.analytics.UpdateUserAnalyticsProfile;

import javax.inject.Provider;

public final class DonationHistoryFactory implements DependencyProvider {
   /**
    * Raw Provider fields: their types are enforced only by the casts inside get(), so a mismatched
    * slot shows up there as a ClassCastException.
    */
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;
   public final Provider sixthProvider;
   /**
    * Read on every get(); 0 is the only value with its own case, so 1, 7 and -1 all take the
    * default branch.
    */
   public final int factoryId;

   /**
    * first, second and fourth are typed as DependencyProvider but stored in Provider fields, so
    * that type must be assignable to Provider for this to compile.
    */
   public DonationHistoryFactory(DependencyProvider first, DependencyProvider second, Provider third, DependencyProvider fourth, Provider fifth, Provider sixth, int factoryId) {
      this.factoryId = factoryId;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
      this.fifthProvider = fifth;
      this.sixthProvider = sixth;
   }

   // Id 0 builds the donation history view model, any other id the analytics profile updater.
   @Override
   public final Object get() {
      switch(this.factoryId) {
      case 0:
         GetDonationListPage donationListPage = (GetDonationListPage)this.firstProvider.get();
         MyDonationTracker donationTracker = (MyDonationTracker)this.secondProvider.get();
         StringResources strings = (StringResources)this.thirdProvider.get();
         GetTotalVerifiedDonation totalVerifiedDonation = (GetTotalVerifiedDonation)this.fourthProvider.get();
         // AppConfig comes from the fifth slot here but from the sixth in the default case, so one
         // config provider cannot sit in the same position for both ids.
         AppConfig config = (AppConfig)this.fifthProvider.get();
         StringFormatter formatter = (StringFormatter)this.sixthProvider.get();
         return new DonationHistoryListViewModel(donationListPage, donationTracker, strings, totalVerifiedDonation, config, formatter);
      default:
         // The slots hold different types than in case 0. For example, second is a
         // ListenerRegistry here but a MyDonationTracker above.
         GetAndSaveUserDetail userDetail = (GetAndSaveUserDetail)this.firstProvider.get();
         ListenerRegistry cd = (ListenerRegistry)this.secondProvider.get();
         TrackSessionNonFatalEvent nonFatalEvent = (TrackSessionNonFatalEvent)this.thirdProvider.get();
         CoroutineDispatcher ioDispatcher = (CoroutineDispatcher)this.fourthProvider.get();
         FacebookAnalytics fb = (FacebookAnalytics)this.fifthProvider.get();
         AppConfig appConfig = (AppConfig)this.sixthProvider.get();
         return new UpdateUserAnalyticsProfile(userDetail, cd, nonFatalEvent, ioDispatcher, fb, appConfig);
      }
   }
}
