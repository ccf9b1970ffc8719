/*
 * A lazily made, process-wide singleton that holds the current user and a login flag. The two are
 * set separately and nothing here ties one to the other. Because the instance outlives any
 * activity, the tests reset both before each case.
 */
package com.privozo.utils;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * The game's login state: the signed-in user and whether a login is in force.
 */
public class LoginHelper {

    private static LoginHelper instance;

    private SFOnlineUser onlineUser;
    private boolean login;

    private LoginHelper() {
    }

    public static synchronized LoginHelper instance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public SFOnlineUser getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(SFOnlineUser onlineUser) {
        this.onlineUser = onlineUser;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
