package com.hqf.app.common.model.message;

public class MessageEvent {

    /** 1: the user logged in. */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
