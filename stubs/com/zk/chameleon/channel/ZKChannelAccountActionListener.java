/* Stand-in for the ZK channel SDK's account listener, told of a logout started on the SDK side. */
package com.zk.chameleon.channel;

public interface ZKChannelAccountActionListener {
    void onAccountLogout();
}
