/*
 * Plays one of two roles, chosen by what target holds: a factory for CleanApi, or a Retrofit
 * callback that feeds a ResultLiveData. Calling a method of the other role fails with a cast or
 * argument exception.
 */
package network;

import api.CleanApi;

import impl.CleanApiImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.ResultLiveData;

/**
 * Built on an API interface, it creates that API; built on a ResultLiveData, it is the callback
 * that posts a call's response body there (null when the call fails).
 */
public final class ApiCreator implements Callback {
    public final Object target;

    public ApiCreator(Object target) {
        this.target = target;
    }

    public Object create() {
        // Compares by identity with the class object; any other interface throws, so each new API
        // needs its own branch here.
        if (target == CleanApi.class) {
            return new CleanApiImpl();
        }
        throw new IllegalArgumentException("No implementation for " + target);
    }

    /**
     * A non-2xx response posts null just as a network failure does, so observers see only whether
     * a body arrived.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((ResultLiveData) target).setValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        ((ResultLiveData) target).setValue(null);
    }
}
