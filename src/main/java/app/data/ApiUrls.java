/*
 * Holds the catalog endpoints as mutable static strings. MoviesFragment fetches latestUrl or
 * featuredUrl, DetailCatMoviActivity appends a category id to categoryUrl, and both adapters put
 * imagesUrl in front of image names.
 */
package app.data;

/**
 * The catalog's addresses. Fields are public, static and not final, like ServerUrls.
 */
public class ApiUrls {
    public static String homeUrl = "http://files.example/catalog/api/home";
    public static String latestUrl = "http://files.example/catalog/api/latest";
    public static String featuredUrl = "http://files.example/catalog/api/featured";
    // The search term is appended.
    public static String searchUrl = "http://files.example/catalog/api/search?q=";
    // A category id is appended.
    public static String categoryUrl = "http://files.example/catalog/api/category?id=";
    // An image name is appended.
    public static String imagesUrl = "http://files.example/catalog/images/";
}
