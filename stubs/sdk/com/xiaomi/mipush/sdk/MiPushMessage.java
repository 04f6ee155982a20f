// Stand-in for Xiaomi push's MiPushMessage: a pushed message, either pass-through (1) or shown as a notification (0).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private int passThrough;

    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }
}
