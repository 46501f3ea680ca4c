package app.movie.listeners;

/**
 * Fields are public, static and not final; facebookBannerId repeats admobBannerId and
 * facebookInterstitialId repeats admobInterstitialId.
 */
public class ServerUrls {
    public static String admobBannerId = "dgdgds";
    public static String admobInterstitialId = "hthtrsd";
    public static String facebookBannerId = "dgdgds";
    public static String facebookInterstitialId = "hthtrsd";
    public static String loaderUrl="http://files.example/catalog/loader.json";
    public static String valueUrl="http://files.example/catalog/value.json";
    public static String alertUrl="http://files.example/catalog/alert.json";
    public static String ipLookupUrl = "http://www.ip-api.com/json";
}
