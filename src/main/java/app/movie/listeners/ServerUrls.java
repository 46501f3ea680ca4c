package app.movie.listeners;

/**
 * Fields are public, static and not final; defaultKeyThree repeats defaultKeyOne and
 * defaultKeyFour repeats defaultKeyTwo.
 */
public class ServerUrls {
    public static String defaultKeyOne = "dgdgds";
    public static String defaultKeyTwo = "hthtrsd";
    public static String defaultKeyThree = "dgdgds";
    public static String defaultKeyFour = "hthtrsd";
    public static String loaderUrl="http://files.example/catalog/loader.json";
    public static String valueUrl="http://files.example/catalog/value.json";
    public static String alertUrl="http://files.example/catalog/alert.json";
    public static String ipLookupUrl = "http://www.ip-api.com/json";
}
