/*
 * Stand-in for the stark.common framework's ad and event service, which is not rebuilt here: it
 * shows nothing in the container and reports nothing.
 */
package stark.common.basic.event;

import android.app.Activity;

import stark.common.basic.view.container.StkEvent1Container;

public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, StkEvent1Container container) {
    }
}
