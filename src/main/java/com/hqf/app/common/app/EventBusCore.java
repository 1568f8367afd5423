package com.hqf.app.common.app;

import com.hqf.app.common.model.message.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusCore {

    public static final int USER_INFO_UPLOAD_UI = 2;

    public static EventBus sharedCore() {
        return EventBus.getDefault();
    }

    public static void postUserInfoUploadUI() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(USER_INFO_UPLOAD_UI);
        sharedCore().post(messageEvent);
    }
}
