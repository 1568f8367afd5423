/*
 * Hands every caller the same default EventBus, so each post reaches every subscriber registered
 * on it; postUserInfoUploadUI posts a fresh type-2 MessageEvent.
 */
package com.hqf.app.common.app;

import com.hqf.app.common.model.message.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusCore {

    public static EventBus sharedCore() {
        return EventBus.getDefault();
    }

    public static void postUserInfoUploadUI() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(2); // the user changed: screens showing it refresh
        sharedCore().post(messageEvent);
    }
}
