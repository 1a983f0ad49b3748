/*
 * Drives MainActivity and the screens its buttons open under Robolectric, against a MockWebServer
 * that serves the two JSON paths from fixture files and returns 404 for anything else. setUp
 * points Constant.URL_MAIN at the server before any activity starts. Tests change the response
 * bodies or status between fetches through the fields the dispatcher reads. Responses are handed
 * to the main looper, which the tests step by hand, so waitFor advances it until a view shows the
 * expected state.
 */
package com.melbeza.GoldPrice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeza.GoldPrice.fragment.TodayGoldtradersFragment;
import com.melbeza.GoldPrice.fragment.TodayShopFragment;
import com.melbeza.GoldPrice.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's jobs, through MainActivity and the screens it opens, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class GoldPriceTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher reads today, shop and todayCode at each request, so a test can change them
     * between fetches and the next request serves the new body or status.
     */
    private String today;
    private String shop;
    private int todayCode = 200;

    @Before
    public void setUp() throws Exception {
        today = read("gold_today_api.json");
        shop = read("gold_shop_api.json");
        // Answers by exact path, so a request to any other path gets 404 and shows up as a failed
        // fetch.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/api/client/gold_today_api.json":
                        return new MockResponse().setResponseCode(todayCode).setBody(today);
                    case "/api/client/gold_shop_api.json":
                        return new MockResponse().setBody(shop);
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // RestClient reads URL_MAIN each time it builds a client, so this must run before any
        // activity starts; requests then go to /api/client/... on this server.
        Constant.URL_MAIN = server.url("/api/").toString();
        // adsCount is static and outlives a test, so it is reset to 1 here.
        Constant.adsCount = 1;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startShowsBothFragments() {
        FragmentManager fragments = start().get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.fragment_today_goldtraders) instanceof TodayGoldtradersFragment);
        assertTrue(fragments.findFragmentById(R.id.fragment_today_shop) instanceof TodayShopFragment);
    }

    @Test
    public void requestsReachTheRelativePathsUnderTheBaseUrl() throws Exception {
        // setUp changed URL_MAIN only; mainData keeps its own value.
        assertEquals("http://localhost:8080/", Constant.mainData);
        start();
        // The two fetches may arrive in either order, so their paths are compared as a set.
        assertEquals(Set.of("/api/client/gold_today_api.json", "/api/client/gold_shop_api.json"),
                Set.of(server.takeRequest(5, TimeUnit.SECONDS).getPath(), server.takeRequest(5, TimeUnit.SECONDS).getPath()));
    }

    @Test
    public void todayPricesShowOnEveryResumeWithTheirChangeColour() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        View prices = activity.findViewById(R.id.fragment_today_goldtraders);
        waitFor(() -> activity.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        assertTexts(prices, R.id.tv_gld_main_buy, "40,150.00",
                R.id.tv_gld_main_sell, "40,250.00", R.id.tv_gld_nm_main_buy, "39,427.08", R.id.tv_gld_nm_main_sell, "40,750.00",
                R.id.tv_gld_main_change, "+50", R.id.tv_gld_main_date_time, "Data of 18/12/2026 09:31");
        assertChange(prices, R.id.tv_gld_main_change, R.id.iv_change_main, R.color.green, R.drawable.ic_up);
        assertEquals(View.GONE, activity.findViewById(R.id.shim_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shim_loading_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_button).getVisibility());

        TextView change = activity.findViewById(R.id.tv_gld_main_change);
        // Replacing the quoted "up" with "down" changes what the next fetch returns; pause and
        // resume must then fetch again, since the colour is expected to change only afterwards.
        today = today.replace("\"up\"", "\"down\"");
        controller.pause().resume();
        waitFor(() -> change.getCurrentTextColor() == activity.getColor(R.color.red));
        assertChange(prices, R.id.tv_gld_main_change, R.id.iv_change_main, R.color.red, R.drawable.ic_down);

        // A third value, "same", is expected in black with the arrow hidden, which drawable 0 asks
        // for.
        today = today.replace("\"down\"", "\"same\"");
        controller.pause().resume();
        waitFor(() -> change.getCurrentTextColor() == activity.getColor(R.color.black));
        assertChange(prices, R.id.tv_gld_main_change, R.id.iv_change_main, R.color.black, 0);
    }

    @Test
    public void offlineMakesNoRequestAndKeepsTheShimmer() throws Exception {
        // With no active network the today fetch is expected to be skipped.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start().get();
        // Only the shop request reaches the server, and the one-second wait confirms that no
        // second request follows.
        assertEquals("/api/client/gold_shop_api.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shim_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_content).getVisibility());
    }

    @Test
    public void errorResponseKeepsTheShimmer() {
        // The today path now answers 500 while the shop path still answers 200.
        todayCode = 500;
        MainActivity activity = start().get();
        // An error response changes no view, so the test waits for its log line instead.
        waitFor(() -> ShadowLog.getLogsForTag("123456").stream().anyMatch(log -> log.msg.equals("Call Error")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shim_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_button).getVisibility());
    }

    @Test
    public void shopsListOneRowEachWithTheirFirstType() {
        // Adds a third shop with no gold types by inserting it before the array's closing bracket.
        // The match depends on the fixture's exact newline and indentation; if it fails, no third
        // row appears and the wait times out.
        shop = shop.replace("\n  ]", ",{\"shop\": \"Shop C\", \"date_time\": \"\", \"gold_type\": []}\n  ]");
        RecyclerView shops = start().get().findViewById(R.id.recycler_shop);
        waitFor(() -> shops.getChildCount() == 3);
        assertTexts(shops.getChildAt(0), R.id.tv_shop_name, "Shop A", R.id.tv_date, "18/12/2026 09:40",
                R.id.tv_gold_type, "96.5%", R.id.tv_gold_buy, "40,100.00", R.id.tv_gold_sell, "40,300.00");
        assertTexts(shops.getChildAt(1), R.id.tv_shop_name, "Shop B", R.id.tv_gold_type, "99.99%");

        // A row recycled for a shop without types keeps none of the former shop's prices.
        shops.getAdapter().bindViewHolder(shops.getChildViewHolder(shops.getChildAt(0)), 2);
        // Index 2 is Shop C; binding it into row 0's holder checks that the type, buy and sell
        // views are cleared to empty text.
        assertTexts(shops.getChildAt(0), R.id.tv_shop_name, "Shop C", R.id.tv_gold_type, "", R.id.tv_gold_buy, "", R.id.tv_gold_sell, "");
    }

    @Test
    public void priceChangeButtonListsEveryChangeOfTheDay() {
        RecyclerView rows = open(R.id.btn_price_change_today, PriceChangeTodayActivity.class).findViewById(R.id.recycler_price_change);
        // Two rows are expected from the fixture: the first a rise, the second a fall.
        waitFor(() -> rows.getChildCount() == 2);
        assertTexts(rows.getChildAt(0), R.id.tv_date_time, "18/12/2026 09:31", R.id.tv_count, "2",
                R.id.tv_gold_bar_buy, "40,150.00", R.id.tv_gold_bar_sell, "40,250.00", R.id.tv_gold_ornament_buy, "39,427.08",
                R.id.tv_gold_ornament_sell, "40,750.00", R.id.tv_gold_spot, "2,650.10", R.id.tv_baht_value, "34.12");
        assertChange(rows.getChildAt(0), R.id.tv_price_change, R.id.iv_price, R.color.green, R.drawable.ic_up);
        assertChange(rows.getChildAt(1), R.id.tv_price_change, R.id.iv_price, R.color.red, R.drawable.ic_down);
    }

    @Test
    public void allTypesButtonShowsTheTitleAndEveryType() {
        Activity activity = open(R.id.btn_gold_price_all_type, PriceTypeTodayActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recycler_price_type);
        waitFor(() -> rows.getChildCount() == 2);
        // The title sits outside the list, so it is looked up from the window's decor view.
        assertTexts(activity.getWindow().getDecorView(), R.id.tv_title_message, "Prices of 18/12/2026 09:31");
        assertTexts(rows.getChildAt(1), R.id.tv_type, "99.99%", R.id.tv_buy_baht, "41,580.00",
                R.id.tv_buy_gram, "2,722.00", R.id.tv_sell_baht, "41,730.00");
    }

    @Test
    public void byWeightButtonShowsTheNineValues() {
        View screen = open(R.id.btn_gold_price_by_weight, GoldPriceTypeActivity.class).getWindow().getDecorView();
        // setDataToView sets the goldsmithing fee last, so once it has text all nine views are
        // filled.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_average_goldsmithing_fee)).length() > 0);
        assertTexts(screen, R.id.tv_gold_1_baht_price, "40,250.00", R.id.tv_gold_1_baht_total, "40,750.00",
                R.id.tv_gold_2_dimes_price, "20,125.00", R.id.tv_gold_2_dimes_total, "20,525.00",
                R.id.tv_gold_1_dimes_price, "10,062.50", R.id.tv_gold_1_dimes_total, "10,412.50",
                R.id.tv_gold_half_dimes_price, "5,031.25", R.id.tv_gold_half_dimes_total, "5,331.25",
                R.id.tv_average_goldsmithing_fee, "500.00");
    }

    @Test
    public void adShowsOnItsTurnAndTheScreenOpensOnceItCloses() {
        MainActivity activity = startWithContent();
        View button = activity.findViewById(R.id.btn_gold_price_by_weight);
        // One short of adsShow, this click raises adsCount to adsShow and still opens the screen
        // at once.
        Constant.adsCount = Constant.adsShow - 1;
        button.performClick();
        assertEquals(Constant.adsShow, Constant.adsCount);
        assertStarted(activity, GoldPriceTypeActivity.class);

        // The next click resets the count to 1 and starts nothing, leaving the screen to open when
        // the ad closes.
        button.performClick();
        assertEquals(1, Constant.adsCount);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // While the ad shows, none is loaded: the screen opens at once.
        Constant.adsCount = Constant.adsShow;
        button.performClick();
        assertEquals(1, Constant.adsCount);
        assertStarted(activity, GoldPriceTypeActivity.class);

        // Running the ad's posted close callback from two clicks earlier is expected to open the
        // screen.
        idle();
        assertStarted(activity, GoldPriceTypeActivity.class);

        // A new ad that fails to load after the close opens nothing more.
        Constant.adsCount = Constant.adsShow;
        button.performClick();
        // Going offline after the click but before the looper runs makes the ad load that follows
        // the close fail.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The first task is the close callback, which should open the screen; the second is the
        // posted load failure, which must open nothing.
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(getMainLooper()).runOneTask();
        assertStarted(activity, GoldPriceTypeActivity.class);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * setup() takes the activity through create, start and resume in one step.
     */
    private ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private MainActivity startWithContent() {
        MainActivity activity = start().get();
        waitFor(() -> activity.findViewById(R.id.layout_button).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Robolectric records the started intent instead of launching it, so the screen is built from
     * that intent in its own controller.
     */
    private Activity open(int button, Class<? extends Activity> screen) {
        MainActivity activity = startWithContent();
        activity.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, assertStarted(activity, screen)).setup().get();
    }

    /**
     * Takes the next recorded started intent and checks that it targets the given class; each call
     * consumes one intent.
     */
    private static Intent assertStarted(Activity activity, Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Arguments alternate view id and expected text, so their count must be even or the last pair
     * throws.
     */
    private static void assertTexts(View root, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], ((TextView) root.findViewById((Integer) idsAndTexts[i])).getText().toString());
        }
    }

    /**
     * Checks the text colour against a colour resource; drawable 0 means the arrow must be hidden,
     * and any other value names the resource it must be created from.
     */
    private static void assertChange(View root, int text, int arrow, int color, int drawable) {
        assertEquals(root.getContext().getColor(color), ((TextView) root.findViewById(text)).getCurrentTextColor());
        ImageView image = root.findViewById(arrow);
        assertEquals(drawable == 0 ? View.GONE : View.VISIBLE, image.getVisibility());
        if (drawable != 0) {
            assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms, running the tasks due in that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper (the shimmer never ends, so a frame at a time) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit, since responses arrive on the server's and client's own
        // threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            idle();
            try {
                // Sleeping gives network threads time to post their callbacks before the next
                // looper step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static String read(String name) throws Exception {
        // Fixtures are read relative to the working directory, so the tests must run from the
        // directory that holds stubs/server/client.
        return new String(Files.readAllBytes(Paths.get("stubs/server/client", name)), StandardCharsets.UTF_8);
    }
}
