package jobs.g;

import static org.junit.Assert.assertEquals;

import app.fragment.DataFragment;
import app.weather.ServerAddress;
import app.weather.WeatherService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;
import watch.standin.WatchStandIn;
import jobs.c.Wrist;

/** I2: at the end of the sync that follows the connect, the weather reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPushTest {
    private AppServer server;

    @Before
    public void serve() throws Exception {
        server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        // A fresh process has no weather cached yet.
        WeatherService.instance = null;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void syncEndsWithTheWeatherOnTheWatch() throws Exception {
        Linked.inShanghai();
        WatchStandIn watch = Wrist.connect("958H");
        DataFragment page = Linked.dataPage();
        page.refresh();
        Linked.await(() -> page.getFirstRefreshDone());
        page.refresh();
        Linked.await(() -> WeatherService.getInstance().currentWeather != null);
        page.refresh();
        Linked.await(() -> watch.weather != null || watch.legacyWeather != null);

        // The 958H takes the legacy WEATHER frame wrapped in a stream push.
        assertEquals("上海市", watch.legacyWeather.city);
        assertEquals("优", watch.legacyWeather.airQuality);
        assertEquals(9, watch.legacyWeather.temp);
        assertEquals(6, watch.legacyWeather.minTemp);
        assertEquals(11, watch.legacyWeather.maxTemp);
    }
}
