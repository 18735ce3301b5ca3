/*
 * Builds one Retrofit service in the constructor, with Gson for request and response bodies. The
 * address is read only once, so a later change to the preference needs a new instance.
 */
package impl;

import api.CleanApi;
import api.CleanService;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend API, with its Retrofit service in service.
 */
public final class CleanApiImpl implements CleanApi {
    public final CleanService service;

    /**
     * The backend's address is the "API_SERVER" preference (file com.mobikeeper.global, as the
     * scanner's DATABASE_SERVER), BASE_URL when unset.
     */
    public CleanApiImpl() {
        // Retrofit rejects a base URL that doesn't parse, or whose path lacks a trailing slash, by
        // throwing IllegalArgumentException from this constructor.
        service = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getSharedPreferences("com.mobikeeper.global", Context.MODE_PRIVATE)
                        .getString("API_SERVER", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CleanService.class);
    }
}
