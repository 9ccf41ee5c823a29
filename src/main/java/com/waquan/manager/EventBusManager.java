/*
 * Returns EventBus's process-wide default instance, so every caller shares one bus.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
