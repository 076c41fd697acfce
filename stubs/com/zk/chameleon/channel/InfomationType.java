/* Stand-in for the ZK channel SDK's kinds of role report. */
package com.zk.chameleon.channel;

public enum InfomationType {
    ROLE_CREATE, ENTER_LOGIN_SERVER, ENTER_GAME_SERVER, ROLE_LEVEL_UP
}
