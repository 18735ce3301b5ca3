// Stand-in for ExoPlayer's handler wrapper (a library internal under a readable name).
package app.util;

import android.os.Handler;

public class DefaultHandlerPoster {
    public final Handler handler;

    public DefaultHandlerPoster(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
