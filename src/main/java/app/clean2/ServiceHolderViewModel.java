package app.clean2;

import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.service.ServiceProvider;

public final class ServiceHolderViewModel
extends ViewModel {
    /**
     * Looked up once when the ViewModel is created and kept for its lifetime.
     */
    public final ApiService service = (ApiService) ServiceProvider.of(ApiService.class).get();
}
