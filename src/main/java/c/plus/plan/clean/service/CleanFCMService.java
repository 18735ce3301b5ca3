/*
 * Handles a refreshed Firebase push token: stores it under fcm.token, then registers it with the
 * backend together with the current notify.switch value (default true) as the enable flag.
 */
package c.plus.plan.clean.service;

import api.CleanApi;

import c.plus.plan.common.entity.request.RequestPushToken;

import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;

import prefs.PrefsUtil;
import util.ResultLiveData;

import impl.CleanApiImpl;

import network.ApiCreator;

/**
 * 推送服务
 */
public class CleanFCMService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // A null token is neither stored nor sent.
        if (token != null) {
            LogUtils.log(LogUtils.D, "FCM", "push token refreshed");

            PrefsUtil.putString("fcm.token", token);

            // The API object from ApiCreator is cast to CleanApiImpl to reach its service field,
            // so create must return that implementation or the cast fails.
            CleanApi mApi = (CleanApi) new ApiCreator(CleanApi.class).create();
            boolean notify = PrefsUtil.getBoolean("notify.switch", true);
            RequestPushToken tokenParam = new RequestPushToken();
            tokenParam.setPushId(token);
            tokenParam.setEnable(notify);
            CleanApiImpl apiImpl = (CleanApiImpl) mApi;
            ResultLiveData resultLiveData = new ResultLiveData();
            // Asynchronous; the response goes to the callback built around resultLiveData, and
            // onNewToken returns without waiting.
            apiImpl.service.registerPushToken(tokenParam)
                    .enqueue(new ApiCreator(resultLiveData));
        }
    }
}
