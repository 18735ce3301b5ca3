package c.plus.plan.common.entity.request;

/**
 * Body of the push token registration: the FCM token and whether notifications are on.
 */
public class RequestPushToken {
    private String pushId;
    private boolean enable;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
