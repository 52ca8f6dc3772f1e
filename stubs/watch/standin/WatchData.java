/*
 * Stand-in for what a real watch has recorded: the steps per minute of some days, heart-rate
 * samples, GPS tracks with their points, its battery level, firmware version and name key. It is
 * read from watch.json beside this file (or from any JSON of the same form), and the runner or a
 * test may change any field before the app asks. Days are written "today", "today-1" ... or as
 * yyMMdd; track times as "today 07:10:00" or yyMMddHHmmss.
 */
package watch.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WatchData {
    /** The part of the advertised name after "_", e.g. "958H_" + key. */
    public String key = "100001";
    public String address = "C8:47:8C:10:20:30";
    public int battery = 80;
    public String firmware = "V1.0.0";
    public final List<StepDay> stepDays = new ArrayList<>();
    public final List<HrDay> hrDays = new ArrayList<>();
    public final List<Track> tracks = new ArrayList<>();

    /** One day of steps: 1440 values, one per minute. */
    public static final class StepDay {
        public String day;
        public int kcals;
        public final int[] perMinute = new int[1440];

        public int total() {
            int sum = 0;
            for (int v : perMinute) {
                sum += v;
            }
            return sum;
        }
    }

    /** One day of heart rate: one value per interval (seconds) from midnight, 0 = no value. */
    public static final class HrDay {
        public String day;
        public int interval = 600;
        public int[] values = new int[0];

        /** The same day recorded every {@code to} seconds: each value fills the slots of its own interval. */
        public void spread(int to) {
            int[] slots = new int[86400 / to];
            for (int i = 0; i < slots.length; i++) {
                int from = i * to / interval;
                slots[i] = from < values.length ? values[from] : 0;
            }
            values = slots;
            interval = to;
        }
    }

    /** One recorded sport with its summary and its points (degrees, metres). */
    public static final class Track {
        public String time;
        public String type = "Run";
        public int duration;
        public int locInterval = 1;
        public int metres;
        public int steps;
        public int kcals;
        public int avgHr;
        public int maxHr;
        public int avgPace;
        public int avgStepFreq;
        public final List<double[]> points = new ArrayList<>();
    }

    /** The data of watch.json beside this class. */
    public static WatchData load() {
        try (InputStream in = WatchData.class.getResourceAsStream("watch.json")) {
            return parse(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("watch.json", e);
        }
    }

    public static WatchData parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        WatchData d = new WatchData();
        d.key = o.optString("key", d.key);
        d.address = o.optString("address", d.address);
        d.battery = o.optInt("battery", d.battery);
        d.firmware = o.optString("firmware", d.firmware);
        JSONArray steps = o.optJSONArray("stepDays");
        for (int i = 0; steps != null && i < steps.length(); i++) {
            JSONObject s = steps.getJSONObject(i);
            StepDay day = new StepDay();
            day.day = day(s.getString("day"));
            day.kcals = s.optInt("kcals");
            // walks: [first minute, last minute, steps per minute]
            JSONArray walks = s.optJSONArray("walks");
            for (int j = 0; walks != null && j < walks.length(); j++) {
                JSONArray w = walks.getJSONArray(j);
                for (int m = w.getInt(0); m <= w.getInt(1) && m < 1440; m++) {
                    day.perMinute[m] = w.getInt(2);
                }
            }
            d.stepDays.add(day);
        }
        JSONArray hrs = o.optJSONArray("hrDays");
        for (int i = 0; hrs != null && i < hrs.length(); i++) {
            JSONObject h = hrs.getJSONObject(i);
            HrDay day = new HrDay();
            day.day = day(h.getString("day"));
            day.interval = h.optInt("interval", day.interval);
            day.values = new int[86400 / day.interval];
            // values from slot "start" on
            int start = h.optInt("start");
            JSONArray values = h.getJSONArray("values");
            for (int j = 0; j < values.length() && start + j < day.values.length; j++) {
                day.values[start + j] = values.getInt(j);
            }
            d.hrDays.add(day);
        }
        JSONArray tracks = o.optJSONArray("tracks");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject t = tracks.getJSONObject(i);
            Track track = new Track();
            track.time = time(t.getString("time"));
            track.type = t.optString("type", track.type);
            track.duration = t.optInt("duration");
            track.locInterval = t.optInt("locInterval", track.locInterval);
            track.metres = t.optInt("metres");
            track.steps = t.optInt("steps");
            track.kcals = t.optInt("kcals");
            track.avgHr = t.optInt("avgHr");
            track.maxHr = t.optInt("maxHr");
            track.avgPace = t.optInt("avgPace");
            track.avgStepFreq = t.optInt("avgStepFreq");
            JSONArray points = t.optJSONArray("points");
            for (int j = 0; points != null && j < points.length(); j++) {
                JSONArray p = points.getJSONArray(j);
                track.points.add(new double[] {p.getDouble(0), p.getDouble(1), p.optDouble(2, 0)});
            }
            d.tracks.add(track);
        }
        return d;
    }

    /** "today", "today-2" or yyMMdd, as yyMMdd of this machine's clock. */
    public static String day(String text) {
        if (!text.startsWith("today")) {
            return text;
        }
        Calendar c = Calendar.getInstance();
        if (text.length() > 5) {
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(text.substring(5)));
        }
        return new SimpleDateFormat("yyMMdd", Locale.US).format(c.getTime());
    }

    /** "today-1 07:10:00" or yyMMddHHmmss, as yyMMddHHmmss. */
    public static String time(String text) {
        int space = text.indexOf(' ');
        if (space < 0) {
            return text;
        }
        return day(text.substring(0, space)) + text.substring(space + 1).replace(":", "");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
