/*
 * An interface whose only member is the backend's base URL constant.
 */
package api;

/**
 * The app's backend API; CleanApiImpl holds its Retrofit service.
 */
public interface CleanApi {
    String BASE_URL = "https://app.example/";
}
