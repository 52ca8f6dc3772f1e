package jobs.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.example.administrator.hgck_watch.viewkt.RefreshState;
import com.example.administrator.hgck_watch.viewkt.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import jobs.c.Wrist;

/** I1: pulling the data page again finds the phone's city and shows its weather from the server, its row inside the page. */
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
        // laid out before the first pull, as the user sees it
        Linked.await(() -> page.getView().getHeight() > 0);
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

        // The header has slid back up after the refresh: the weather row (icon, text, temperature) stands inside the page.
        RefreshView header = (RefreshView) root;
        View row = (View) root.findViewById(R.id.weather_text).getParent();
        Linked.await(() -> header.getState() == RefreshState.Idle.INSTANCE
                && root.findViewById(R.id.refresh_loading).getVisibility() == View.GONE && top(row) >= top(root));
        assertTrue(top(row) + " above " + top(root), top(row) >= top(root));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
