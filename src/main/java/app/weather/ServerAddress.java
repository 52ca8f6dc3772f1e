package app.weather;

/** Where the app's HTTP server and the reverse geocoder are; the start command and the tests point them at the stand-in server. */
public final class ServerAddress {
    public static String base = "http://127.0.0.1:8090/springbootdownload/";
    public static String geocoder = "http://127.0.0.1:8090/geocoder?output=json&location=";
}
