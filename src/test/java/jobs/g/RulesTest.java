/*
 * Checks three app rules against the app's own code: the icon code chosen for a Chinese weather
 * text, the city name placed in the air-quality request, and the conditions the firmware-update
 * button checks before it starts. The air test points ServerAddress at a local AppServer and reads
 * back the form fields of the requests it recorded. The update test connects a 958H through Wrist
 * and drives its battery level.
 */
package jobs.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.firmwareupdate.UpdateChecker;
import app.weather.ServerAddress;
import app.weather.WeatherService;
import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import watch.standin.WatchStandIn;
import jobs.c.Wrist;

/** The rules the weather push and the firmware update rest on, as the app computes them. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void weatherTextGivesTheFirstMatchingIconCode() {
        WeatherService service = new WeatherService();
        // Texts that share words test the rule order: 晴间多云 expects 103 and 晴转多云 expects 100,
        // though both contain 多云, which on its own expects 101.
        assertEquals(103, service.weatherIconCode("晴间多云"));
        assertEquals(100, service.weatherIconCode("晴转多云"));
        assertEquals(101, service.weatherIconCode("多云"));
        assertEquals(104, service.weatherIconCode("阴"));
        assertEquals(205, service.weatherIconCode("疾风"));
        assertEquals(208, service.weatherIconCode("龙卷风"));
        assertEquals(200, service.weatherIconCode("大风"));
        assertEquals(302, service.weatherIconCode("雷阵雨"));
        assertEquals(300, service.weatherIconCode("阵雨"));
        assertEquals(305, service.weatherIconCode("毛毛雨"));
        assertEquals(310, service.weatherIconCode("大暴雨"));
        assertEquals(501, service.weatherIconCode("大雾"));
        assertEquals(502, service.weatherIconCode("霾"));
        assertEquals(403, service.weatherIconCode("暴雪"));
        assertEquals(400, service.weatherIconCode("小雪"));
        assertEquals(401, service.weatherIconCode("雨夹雪"));
        assertEquals(306, service.weatherIconCode("中雨"));
        assertEquals(313, service.weatherIconCode("冰雹"));
        assertEquals(503, service.weatherIconCode("浮尘"));
        // A text that matches no rule is expected to get 103, the same code as 晴间多云.
        assertEquals(103, service.weatherIconCode("未知"));
    }

    @Test
    public void airQueryCutsTheCitySuffixButHongKongAndMacauKeepShi() throws Exception {
        AppServer server = AppServer.start();
        try {
            ServerAddress.base = server.baseUrl();
            // Clearing the singleton makes the next use build a new service, so no weather or
            // state from an earlier test in this JVM is reused.
            WeatherService.instance = null;
            // 延边朝鲜族自治州 loses its 自治州 ending, while both ways of naming Hong Kong and Macau are
            // expected to end as the short name plus 市.
            assertEquals("延边朝鲜族", airCity(server, "延边朝鲜族自治州"));
            assertEquals("香港市", airCity(server, "香港特别行政区"));
            assertEquals("澳门市", airCity(server, "澳门"));
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the city_name field of the first air-quality request made for one geocoded name.
     * Clearing the recorded requests first keeps an earlier call's request from being found.
     */
    private static String airCity(AppServer server, String geocoded) throws InterruptedException {
        server.received.clear();
        HGApplication.Companion.setCity("");
        ((HGApplication) RuntimeEnvironment.getApplication()).requestCityWeather(geocoded);
        Linked.await(() -> server.received.stream().anyMatch(r -> r.path.endsWith("getAirByCityName")));
        return server.received.stream().filter(r -> r.path.endsWith("getAirByCityName")).findFirst().get().fields.get("city_name");
    }

    @Test
    public void updateNeedsALinkAndTwentyPercent() throws Exception {
        WatchStandIn watch = Wrist.connect("958H");
        watch.setBattery(0);
        DFUActivity screen = Robolectric.buildActivity(DFUActivity.class).setup().get();
        Linked.settle();
        screen.findViewById(R.id.update_Button).performClick();
        // With the battery at 0, the click is expected to be refused with this toast. shown keeps
        // the toast count so the second click can be checked for adding none.
        assertEquals("已断开连接", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();

        // exactly 20% passes: the button greys out and no second toast shows
        UpdateChecker.downloadUrl = null;
        watch.setBattery(20);
        // The battery reading reaches the screen asynchronously, so the click waits until
        // batteryLevel shows 20.
        Linked.await(() -> screen.batteryLevel == 20);
        screen.findViewById(R.id.update_Button).performClick();
        assertEquals(shown, ShadowToast.shownToastCount());
        assertFalse(screen.findViewById(R.id.update_Button).isEnabled());
    }
}
