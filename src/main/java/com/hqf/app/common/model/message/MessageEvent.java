/*
 * Bus message that carries only an int type, which tells posts apart.
 */
package com.hqf.app.common.model.message;

public class MessageEvent {

    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
