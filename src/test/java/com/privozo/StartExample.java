/*
 * Drives MainActivity through one session in a fixed order: sign in, set the role, report the
 * created role, pay, then exit, and finally prints whether the exit left the activity finishing.
 */
package com.privozo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with this class doing the engine's part: it starts MainActivity and calls it as the
 * game's scripts do, and prints the log, where the Unity stand-in writes what the game gets back
 * and the channel stand-in what it received. Not part of the test run; the README starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        // Log lines reach standard out only from this point on, so this has to run before the
        // activity is built and starts logging.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.login();
        activity.setRoleData("1001", "Player", "warrior", "1", "s1");
        activity.setData("createrole", "{\"roleId\":1001,\"roleName\":\"Player\",\"roleLevel\":1,\"zoneId\":1,"
                + "\"zoneName\":\"s1\",\"balance\":0,\"vip\":0,\"partyName\":\"\",\"roleCTime\":0,\"roleLevelMTime\":0}");
        activity.pay("600", "gems", "1", "order-1");
        activity.exit();
        System.out.println("MainActivity finishing: " + activity.isFinishing());
    }
}
