/*
 * Checks SellingManager, the singleton between the billing client and the game, with a recording
 * ISelling that appends every callback as its name and argument to heard, so tests compare exact
 * sequences. BillingClient.recordPurchase marks a product as paid before a purchase flow;
 * otherwise a flow only starts an activity with action com.android.billingclient.PURCHASE.
 * initSelling connects and queries through the main looper, so tests idle it before reading heard,
 * and start() clears the startup callbacks. Item numbers passed as strings index the sellingIds
 * and subsIds resource arrays.
 */
package selling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.dorravik.tallking.game.MySku;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellingManagerTest {
    /**
     * Matches one price such as "$0.99": a dollar sign, digits, a dot and two digits.
     */
    private static final String PRICE = "\\$\\d+\\.\\d\\d";

    private UnityPlayerActivity activity;
    private String[] sellingIds;
    private String[] subsIds;
    private final List<String> heard = new ArrayList<>();

    /**
     * Each callback records its name and argument, so an empty argument still shows as a trailing
     * space.
     */
    private final ISelling game = new ISelling() {
        public void itemBuyed(String iItem) { heard.add("itemBuyed " + iItem); }
        public void subscribeBuyed(String iItem) { heard.add("subscribeBuyed " + iItem); }
        public void Refund(String iItem) { heard.add("Refund " + iItem); }
        public void deactivateSub(String iItem) { heard.add("deactivateSub " + iItem); }
        public void subscribed(String iItem) { heard.add("subscribed " + iItem); }
        public void setSubPrices(String iItem) { heard.add("setSubPrices " + iItem); }
        public void subPurchased(String iItem) { heard.add("subPurchased " + iItem); }
        public void setPrices(String iItem) { heard.add("setPrices " + iItem); }
        public void noAdsBuyed(boolean iItem) { heard.add("noAdsBuyed " + iItem); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        sellingIds = activity.getResources().getStringArray(R.array.sellingIds);
        subsIds = activity.getResources().getStringArray(R.array.subsIds);
    }

    private void start() {
        SellingManager.getInstance().initSelling(activity, game);
        // Flushes the connection and price callbacks before clearing, so tests see only what their
        // own calls cause.
        idle();
        heard.clear();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent purchaseScreen() {
        // Takes the next started activity and asserts that it is the purchase flow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.billingclient.PURCHASE", intent.getAction());
        return intent;
    }

    @Test
    public void pricesReachTheGameAfterTheConnectionSubscriptionFirst() {
        SellingManager.getInstance().initSelling(activity, game);
        // Nothing reaches the game synchronously; all callbacks wait for the looper.
        assertTrue(heard.isEmpty());
        idle();

        StringBuilder prices = new StringBuilder();
        // Builds the expected setPrices pattern: every price followed by "*index_", so two items
        // give "$1.99*0_$2.99*1_".
        for (int i = 0; i < sellingIds.length; i++) {
            prices.append(PRICE).append("\\*").append(i).append("_");
        }
        // setSubPrices, the owned-subscription answer, then setPrices once the in-app query is back.
        assertEquals(3, heard.size());
        // Two subscription prices joined by "$" and ending in "*0".
        assertTrue(heard.get(0), heard.get(0).matches("setSubPrices " + PRICE + "\\$" + PRICE + "\\*0"));
        // An empty argument means no owned subscription was found.
        assertEquals("deactivateSub ", heard.get(1));
        assertTrue(heard.get(2), heard.get(2).matches("setPrices " + prices));

        // A second start sends the same lists, not the first ones twice.
        List<String> first = new ArrayList<>(heard);
        heard.clear();
        // The singleton is initialised again and must send the same three callbacks once each, not
        // repeat earlier ones.
        SellingManager.getInstance().initSelling(activity, game);
        idle();
        assertEquals(first, heard);
    }

    @Test
    public void unpaidPurchaseFlowTellsTheGameNothing() {
        start();
        // The second argument true marks the item as consumable; with no recorded purchase the
        // flow stays unpaid.
        SellingManager.getInstance().buyItem("3", true);
        idle();

        assertEquals(sellingIds[3], purchaseScreen().getStringExtra("productId"));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void paidConsumableIsConsumedOnceAndReported() {
        start();
        // Recording the purchase first makes the flow paid, and the game hears the item number,
        // not the product id.
        BillingClient.recordPurchase(activity, BillingClient.ProductType.INAPP, sellingIds[3]);
        SellingManager.getInstance().buyItem("3", true);
        idle();
        assertEquals(List.of("itemBuyed 3"), heard);

        // Consumed: the next flow for the same item is unpaid again.
        heard.clear();
        SellingManager.getInstance().buyItem("3", true);
        idle();
        assertTrue(heard.isEmpty());
    }

    @Test
    public void paidNonConsumableIsAcknowledgedNotConsumed() {
        start();
        BillingClient.recordPurchase(activity, BillingClient.ProductType.INAPP, sellingIds[14]);
        // With false the item is treated as non-consumable and reported through subscribeBuyed.
        SellingManager.getInstance().buyItem("14", false);
        idle();
        assertEquals(List.of("subscribeBuyed 14"), heard);

        // Acknowledged once: buying it again finds it acknowledged and tells the game nothing.
        heard.clear();
        SellingManager.getInstance().buyItem("14", false);
        idle();
        assertTrue(heard.isEmpty());
    }

    @Test
    public void subscriptionFlowUsesTheChosenOfferAndIsAcknowledged() {
        start();
        BillingClient.recordPurchase(activity, BillingClient.ProductType.SUBS, subsIds[0]);
        // subscribe names the subscription number; buySub then chooses offer index 1, which the
        // flow carries as the product id plus ":offer1".
        SellingManager.getInstance().subscribe("0");
        SellingManager.getInstance().buySub(subsIds[0], 1);
        idle();

        Intent screen = purchaseScreen();
        assertEquals(subsIds[0], screen.getStringExtra("productId"));
        assertEquals(subsIds[0] + ":offer1", screen.getStringExtra("offerToken"));
        assertEquals(List.of("subscribeBuyed 0"), heard);
    }

    @Test
    public void ownedSubscriptionAtStartTellsTheGameSubscribed() {
        // Recording before initSelling lets the startup subscription query find the purchase, so
        // the game hears subscribed instead of deactivateSub.
        BillingClient.recordPurchase(activity, BillingClient.ProductType.SUBS, subsIds[0]);
        SellingManager.getInstance().initSelling(activity, game);
        idle();

        assertTrue(heard.contains("subscribed 0"));
        assertFalse(heard.contains("deactivateSub "));
    }

    @Test
    public void cancelOpensTheStoreSubscriptionsPageForTheSubscription() {
        start();
        // Cancelling opens the store's subscription page for subsIds[0] and this package in a
        // browser intent rather than cancelling in the app.
        SellingManager.getInstance().cancelSubscribe("0");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + subsIds[0]
                + "&package=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void fromSkuFindsByCodeAndMarketplace() {
        // Products match by code; a marketplace of "US" or null is accepted, "DE" is not, and an
        // unknown or null code gives null.
        assertSame(MySku.ORANGE3, MySku.fromSku(sellingIds[3], "US"));
        assertSame(MySku.ORANGE14, MySku.fromSku(sellingIds[14], null));
        assertNull(MySku.fromSku(sellingIds[3], "DE"));
        assertNull(MySku.fromSku("unknown", null));
        assertNull(MySku.fromSku(null, "US"));
    }
}
