/*
 * Runs the purchase, trial, study guide, link and push flows from Driver.start() as a returning
 * free user whose preferences mark both start dialogs as seen. PlayBilling is bound where the
 * billing library looks for the Play Store's service. It records every flow that is started and
 * answers each one as cancelled, so no purchase completes and AppState.adRemoved stays false
 * unless the trial ad is watched. The rewarded ad loads only after RewardedAd.fillForTest(true),
 * which the twelve-hour test turns back off in a finally block. Category pages are reached through
 * the bottom menu, and their views are looked up only in the page the pager shows.
 */
package com.syrovia.reading_project;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.messaging.RemoteMessage;
import com.syrovia.reading_project.firebase.MyFirebaseMessagingService;
import com.syrovia.reading_project.helper.PurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the purchase screen and the free trial, the study guide, the external links and the
 * push notification, from the app's start; a purchase never completes here, and the trial's ad
 * fills only where a test makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest {
    /**
     * Toast shown when the rewarded ad cannot be shown; both the first trial tap and later ones
     * end with it.
     */
    private static final String TRIAL_FAILED = "광고 송출에 실패했습니다.\n나중에 다시 시도해주세요.";

    /**
     * The Play Store's billing service as this test sets it up: it owns nothing, records the
     * products whose purchase flow is started, and answers each flow as cancelled by the user.
     */
    static class PlayBilling extends IInAppBillingService.Stub {
        /**
         * Entries are sku + "/" + type in the order the flows start, such as eng_pro_new/inapp.
         */
        final List<String> flows = new ArrayList<>();

        /**
         * The billing API reads its result under RESPONSE_CODE; 0 is success and 1 is a cancel by
         * the user.
         */
        private static Bundle answer(int code) {
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", code);
            return b;
        }

        /**
         * Reports billing as supported for every version and type, so the library goes on to start
         * flows.
         */
        @Override public int isBillingSupported(int v, String pkg, String type) { return 0; }
        @Override public Bundle getSkuDetails(int v, String pkg, String type, Bundle skus) { return answer(0); }
        @Override public Bundle getBuyIntent(int v, String pkg, String sku, String type, String payload) {
            flows.add(sku + "/" + type);
            // The flow is recorded first and then answered as cancelled, so the library never gets
            // a buy intent to launch.
            return answer(1);
        }
        /**
         * Empty purchase and signature lists of equal length: the user owns nothing, so a restore
         * finds no purchase.
         */
        @Override public Bundle getPurchases(int v, String pkg, String type, String token) {
            Bundle b = answer(0);
            b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
            return b;
        }
        @Override public int consumePurchase(int v, String pkg, String token) { return 0; }
        @Override public int stub(int v, String pkg, String type) { return 0; }
        /**
         * Replacement flows are recorded the same way as a plain buy.
         */
        @Override public Bundle getBuyIntentToReplaceSkus(int v, String pkg, List<String> old, String sku, String type, String payload) {
            return getBuyIntent(v, pkg, sku, type, payload);
        }
        /**
         * Flows with extra parameters are also recorded as a plain buy.
         */
        @Override public Bundle getBuyIntentExtraParams(int v, String pkg, String sku, String type, String payload, Bundle extra) {
            return getBuyIntent(v, pkg, sku, type, payload);
        }
        @Override public Bundle getPurchaseHistory(int v, String pkg, String type, String token, Bundle extra) { return answer(0); }
        @Override public int isBillingSupportedExtraParams(int v, String pkg, String type, Bundle extra) { return 0; }
    }

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Both start dialogs are marked as seen for every test in this class.
        prefs.edit().putBoolean("firstUser", false).putBoolean("update0066", false).commit();
        // The billing library's tasks run where they are started.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // ---- the jobs ----

    @Test
    public void purchaseButtonsStartTheirBillingFlowsAndTheAppStaysFree() {
        // Bound before the screen opens, so the billing library connects to it when the screen
        // starts.
        PlayBilling play = playStore();
        Driver d = purchaseScreen();
        d.click("purchase_btn_buypro_buy");
        // A period must be chosen before the subscribe button starts a flow; rb_sub3 produces
        // newsub_3 and rb_sub12 produces newsub_12.
        d.click("rb_sub3").click("purchase_btn_buypro");
        d.click("rb_sub12").click("purchase_btn_buypro");

        // The order of the flows matches the order of the taps.
        assertEquals(List.of("eng_pro_new/inapp", "newsub_3/subs", "newsub_12/subs"), play.flows);
        assertFalse(((PurchaseActivity) d.top()).billingProcessor.isPurchased("eng_pro_new"));
        d.back();
        assertTrue(d.top() instanceof MainActivity);
        assertFalse(AppState.adRemoved);
        // The trial button still shows on return, since the ads were not removed.
        assertTrue(d.find("fab").isShown());
    }

    @Test
    public void theDrawersPurchaseItemOpensThePurchaseScreenAndTheDrawerCloses() {
        Driver d = Driver.start();
        DrawerLayout drawer = (DrawerLayout) d.find("layout_drawer");
        // Opened without animation, so its items can be clicked at once.
        drawer.openDrawer(GravityCompat.START, false);
        d.settle().clickText("프로 버전 구매");
        assertTrue(d.top() instanceof PurchaseActivity);
        // The drawer slides shut over the frames that follow.
        d.waitMs(1000);
        // computeScroll advances the drawer's closing animation over the time waited, and settle
        // then runs what that posted.
        drawer.computeScroll();
        d.settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void freeTrialOffersTheAdWhichNeverLoadsSoNoTrialIsGranted() {
        Driver d = Driver.start().waitMs(1500);
        d.click("fab");
        assertTrue(d.screen().contains("무료 체험 안내"));
        // Confirming the notice requests the ad, which does not load here, so the failure toast is
        // the outcome.
        d.clickText("확인");
        assertEquals(TRIAL_FAILED, ShadowToast.getTextOfLatestToast());

        // Later taps go to the ad straight away, with the same outcome.
        ShadowToast.reset();
        d.click("fab");
        // The notice does not show again, because the first confirm recorded it.
        assertFalse(d.screen().contains("무료 체험 안내"));
        assertEquals(TRIAL_FAILED, ShadowToast.getTextOfLatestToast());
        // reward_ad was written as false; the default of true means a missing key would fail.
        assertFalse(prefs.getBoolean("reward_ad", true));
        // rewardTime stays 0 because no reward was earned.
        assertEquals(0, prefs.getLong("rewardTime", 0));
        assertFalse(AppState.adRemoved);
    }

    @Test
    public void aWatchedTrialAdRemovesTheAdsForTwelveHours() {
        // The rewarded ad fills from here until the finally block turns it off.
        RewardedAd.fillForTest(true);
        try {
            Driver d = Driver.start().waitMs(1500);
            d.click("fab");
            d.clickText("확인");
            // Without ads, Back asks for a second press instead of showing the exit dialog's banner.
            d.back();
            assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
            assertFalse(d.screen().contains("앱을 종료하시겠습니까?"));
            // Closed and started again, the app has no trial button.
            d.restart();
            // d.id turns the id name into its resource id for a lookup in the top activity.
            assertFalse(d.top().findViewById(d.id("fab")).isShown());
            // Nor does it come back with the category tab.
            d.menu("navigation_home").menu("navigation_category");
            assertFalse(d.top().findViewById(d.id("fab")).isShown());

            // The deadline is 12 hours on; once it has passed, the app is free again when it
            // comes back.
            long deadline = prefs.getLong("rewardTime", 0);
            long hours12 = Duration.ofHours(12).toMillis();
            // The deadline must fall within one minute below twelve hours from now; 43,199,500 ms
            // ahead passes, because 43,200,000 − 60,000 < 43,199,500 ≤ 43,200,000.
            assertTrue(deadline - System.currentTimeMillis() > hours12 - 60000 && deadline - System.currentTimeMillis() <= hours12);
            // Moving the deadline back by twelve hours and 1 ms puts it just before the reward
            // began, so it has already passed.
            prefs.edit().putLong("rewardTime", deadline - hours12 - 1).commit();
            // Bringing the first activity back through restart and resume is when the deadline is
            // checked again.
            d.stack.get(0).pause().stop().restart().resume();
            d.settle().back();
            assertTrue(d.screen().contains("앱을 종료하시겠습니까?"));
        } finally {
            // Always reset, so a failed assertion cannot leave the ad filled for other tests.
            RewardedAd.fillForTest(false);
        }
    }

    @Test
    public void studyGuideShowsStudyJson() {
        // Category pages are chosen by clicking their label text.
        Driver d = category("작문·말하기");
        inTab(d, "btn_history").performClick();
        d.settle();
        assertTrue(d.top() instanceof HistoryActivity);
        assertTrue(d.screen().contains("영어의 역사"));
        assertTrue(d.screen().contains("오늘 배운 단어: root 뿌리"));
    }

    @Test
    public void linkTilesOpenTheirPagesAndTheStore() {
        Driver d = category("오디오 학습");
        inTab(d, "aucl_1").performClick();
        d.settle();
        Intent clip = d.outside.get(d.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, clip.getAction());
        // Only the prefix is checked, since the search keyword follows it.
        assertTrue(clip.getDataString().startsWith("https://audioclip.naver.com/search/channels?keyword="));

        d.clickText("문법");
        inTab(d, "btn_history").performClick();
        d.settle();
        assertTrue(d.screen().contains("플레이 스토어로 이동합니다."));
        d.clickText("Ok");
        Intent store = d.outside.get(d.outside.size() - 1);
        assertEquals("com.android.vending", store.getPackage());
        // The store intent is pinned to the Play Store package and opens the developer page.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheApp() {
        Driver.start();
        Bundle message = new Bundle();
        message.putString("title", "새 학습");
        message.putString("msg", "오늘의 문장이 도착했습니다.");
        // The service reads title and msg from the message's data entries.
        messaging().onMessageReceived(new RemoteMessage(message));

        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("새 학습", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("오늘의 문장이 도착했습니다.", shadowOf(posted.get(0)).getContentText().toString());
        // The content intent holds an explicit intent for MainActivity, so tapping the
        // notification opens the app.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    // ---- rules and error paths ----

    @Test
    public void restoreWithoutThePlayStoreSaysItFailedAndSubscribeNeedsAPeriod() {
        Driver d = purchaseScreen();
        // With no billing service bound yet, a restore fails with a toast.
        d.click("purchase_btn_restore");
        assertEquals("구매내역을 복원하지 못했습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppState.adRemoved);

        // Bound only now, so leaving and reopening the purchase screen lets the library connect to
        // it.
        PlayBilling play = playStore();
        d.back();
        d = purchaseScreen(d);
        d.click("purchase_btn_buypro");
        // With no period chosen, the subscribe button starts no flow.
        assertTrue(play.flows.isEmpty());
    }

    @Test
    public void promotionWithoutABrowserSaysSoInsteadOfCrashing() {
        Driver d = category("작문·말하기");
        // With checkActivities on, starting an intent that no activity handles throws, as it would
        // on a device with no browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        inTab(d, "han_link").performClick();
        d.settle();
        assertEquals("오류가 있습니다. 나중에 다시 시도 부탁드립니다.", ShadowToast.getTextOfLatestToast());
        // After the error toast the app stays on MainActivity.
        assertTrue(d.top() instanceof MainActivity);
    }

    @Test
    public void pushMessageWithoutDataPostsNothing() {
        Driver.start();
        Bundle message = new Bundle();
        // Only a notification-payload key is set, so the message has no title or msg data and
        // nothing is posted.
        message.putString("gcm.notification.title", "알림");
        messaging().onMessageReceived(new RemoteMessage(message));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    // ---- helpers ----

    /** Puts this test's Play Store billing service where the billing library binds. */
    private static PlayBilling playStore() {
        PlayBilling play = new PlayBilling();
        // The billing library binds with this action on the Play Store package, and the shadow
        // answers that bind with play.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "InAppBillingService"), play);
        return play;
    }

    private static Driver purchaseScreen() {
        // The Words category page holds the purchase tile.
        return purchaseScreen(category("단어"));
    }

    /** The Words tab's purchase tile. */
    private static Driver purchaseScreen(Driver d) {
        inTab(d, "main_removead").performClick();
        d.settle();
        assertTrue(d.top() instanceof PurchaseActivity);
        return d;
    }

    private static Driver category(String tab) {
        return Driver.start().menu("navigation_category").clickText(tab);
    }

    /** The view with that id on the category tab shown (the tabs beside it hold the same ids). */
    private static View inTab(Driver d, String id) {
        ViewPager pager = (ViewPager) d.find("pager");
        // The search covers only the page at the pager's current position, because neighbouring
        // pages use the same ids and a search of the whole activity could match theirs.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(d.id(id));
    }

    private static MyFirebaseMessagingService messaging() {
        // Each call builds and creates a new service instance.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
