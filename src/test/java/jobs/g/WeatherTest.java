package jobs.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.fragment.DataFragment;
import app.weather.ServerAddress;
import app.weather.WeatherService;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import jobs.c.Wrist;

/** I1: pulling the data page again finds the phone's city and shows its weather from the server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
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
    public void mainScreenShowsTheWeatherOfThePhonesCity() throws Exception {
        Linked.inShanghai();
        Wrist.connect("958H");
        DataFragment page = Linked.dataPage();
        page.refresh();
        Linked.await(() -> page.getFirstRefreshDone());
        page.refresh();
        Linked.await(() -> WeatherService.getInstance().currentWeather != null);

        assertNotNull(WeatherService.getInstance().currentWeather);
        assertEquals("上海市", WeatherService.getInstance().currentWeather.getCityName());
        assertEquals("优", WeatherService.getInstance().currentWeather.getAirQuality());
        // The air-quality request names the city without its "市".
        assertEquals("上海", server.received.stream().filter(r -> r.path.endsWith("getAirByCityName")).findFirst().get().fields.get("city_name"));
        View root = page.getView();
        assertEquals("小雨", ((TextView) root.findViewById(R.id.weather_text)).getText().toString());
        assertEquals("6 ~ 11\u2103", ((TextView) root.findViewById(R.id.temperature)).getText().toString());
    }
}
