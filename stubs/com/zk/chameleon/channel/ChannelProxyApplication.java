/* Stand-in for the ZK channel SDK's proxy application: a plain Application. */
package com.zk.chameleon.channel;

import android.app.Application;
import android.content.Context;

public class ChannelProxyApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
