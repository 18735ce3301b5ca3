/*
 * Holds one CleanApi client, created when the ViewModel is built.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import api.CleanApi;
import network.ApiCreator;

public final class ServiceHolderViewModel
extends ViewModel {
    /**
     * The client is built once per ViewModel instance and shared by its callers.
     */
    public final CleanApi service = (CleanApi) new ApiCreator(CleanApi.class).create();
}
