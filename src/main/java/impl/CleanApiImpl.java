package impl;

import api.CleanApi;
import api.CleanService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend API, with its Retrofit service in service.
 */
public final class CleanApiImpl implements CleanApi {
    public final CleanService service;

    public CleanApiImpl() {
        service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CleanService.class);
    }
}
