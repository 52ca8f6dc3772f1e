package app.weather;

/**
 * Where the app's HTTP server and the reverse geocoder are: the first commit's addresses unless the
 * system properties app.server.base / app.server.geocoder name others; the start command and the
 * tests point them at the stand-in server.
 */
public final class ServerAddress {
    public static String base = System.getProperty("app.server.base", "http://203.0.113.10:8090/springbootdownload/");
    public static String geocoder = System.getProperty("app.server.geocoder", "https://api.map.baidu.com/geocoder?output=json&location=");
}
