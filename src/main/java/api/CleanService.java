package api;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.entity.request.RequestPushToken;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls of the app's backend.
 */
public interface CleanService {

    /**
     * Registers the device's push token.
     */
    @POST("push/token")
    Call<ResponseBody> registerPushToken(@Body RequestPushToken token);

    /**
     * Sends the user's feedback of the given type.
     */
    @POST("feedback")
    Call<DataResult> submitFeedback(@Query("type") int type, @Body Feedback feedback);
}
