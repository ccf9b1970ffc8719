/*
 * Runs MainActivity the way the game's scripts do and checks the effects in the log. The channel's
 * own calls appear under PPayCenter and SdkCore's tasks under ganga. What is sent back to the game
 * appears under Unity, either as plain messages or as JSON events. The ppay.uid property picks the
 * account a login signs in as.
 */
package com.privozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.lifecycle.SdkCore;
import com.belsanex.cn.ganga.wufanyouxi.config.SdkConfig;
import com.belsanex.cn.ganga.wufanyouxi.stub.PayUserManager;
import com.privozo.utils.LoginHelper;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** The game's jobs, called on MainActivity as the game's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String JSON = "GameManager.AndroidJsonData: ";
    private static final String MESSAGE = "GameManager.AndroidMessage: ";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // LoginHelper, SdkConfig and system properties survive between tests in one JVM, so each
        // one is cleared here.
        LoginHelper.instance().setOnlineUser(null);
        LoginHelper.instance().setLogin(false);
        SdkConfig.getInstance().zoneId = "";
        System.clearProperty("ppay.uid");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static List<String> unity(String prefix) {
        List<String> sent = new ArrayList<>();
        for (String line : log("Unity")) {
            if (line.startsWith(prefix)) {
                sent.add(line.substring(prefix.length()));
            }
        }
        return sent;
    }

    /**
     * The latest JSON event sent to the game. It fails with an index error when none was sent.
     */
    private static JSONObject lastJson() throws Exception {
        List<String> sent = unity(JSON);
        return new JSONObject(sent.get(sent.size() - 1));
    }

    /**
     * The latest pay request the channel logged, or null when none was made.
     */
    private static String lastPay() {
        List<String> pays = log("PPayCenter").stream().filter(l -> l.startsWith("pay ")).collect(Collectors.toList());
        return pays.isEmpty() ? null : pays.get(pays.size() - 1);
    }

    @Test
    public void startInitsTheChannelAndRegistersTheLoginListener() {
        assertTrue(log("PPayCenter").contains("init com.privozo"));
        activity.login();
        assertTrue(LoginHelper.instance().isLogin());
    }

    @Test
    public void lifecycleReachesTheAdapter() {
        ICharger before = SdkCore.getInstance().charger(activity);
        // Stop and restart leave no channel log line. So only init, the resume from setup, and
        // then pause, resume, pause and destroy appear.
        controller.pause().stop().restart().resume().pause().stop().destroy();

        List<String> channel = log("PPayCenter");
        assertEquals(List.of("init com.privozo", "onResume", "onPause", "onResume", "onPause", "destroy"), channel);
        assertTrue(log("ganga").containsAll(List.of("task pause", "task destroy")));
        // After destroy, SdkCore has dropped its adapter, so a new charger is built.
        assertNotSame(before, SdkCore.getInstance().charger(activity));
    }

    @Test
    public void loginSendsTheUserToTheGame() throws Exception {
        System.setProperty("ppay.uid", "4242");
        activity.login();

        assertEquals(List.of("YJ:StartLogin"), unity(MESSAGE));
        JSONObject json = lastJson();
        // Event 10000099 is a new login; 2003 is the ty value every login event here carries.
        assertEquals(10000099, json.getInt("event"));
        assertEquals(2003, json.getInt("ty"));
        assertEquals("4242", json.getString("uin"));
        assertEquals("com.privozo", json.getString("app"));
        // sess is unpadded Base64 of the token, and UUID.fromString throws unless that token is a
        // UUID. A 36-character UUID is 36 bytes, a multiple of 3, so it encodes to 48 characters
        // with no padding anyway.
        String token = new String(Base64.decodeBase64(json.getString("sess")));
        UUID.fromString(token);
        assertFalse(json.getString("sess").contains("="));
        assertEquals("4242", LoginHelper.instance().getOnlineUser().getChannelUserId());
    }

    @Test
    public void loginAsAnotherAccountSwitches() throws Exception {
        activity.login();
        // Logging in again as the same uid is still reported as 10000099.
        activity.login();
        assertEquals(10000099, lastJson().getInt("event"));

        System.setProperty("ppay.uid", "777");
        activity.login();
        JSONObject json = lastJson();
        // A different uid counts as a switch: event 20000010, the same code a logout sends.
        assertEquals(20000010, json.getInt("event"));
        assertEquals("777", json.getString("uin"));
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        activity.login();
        SFOnlineHelper.logout(activity, null);

        assertFalse(LoginHelper.instance().isLogin());
        // Logout sends only the event and ty, with no user fields.
        assertEquals("{\"event\":20000010,\"ty\":2003}", unity(JSON).get(unity(JSON).size() - 1));
    }

    @Test
    public void payReachesTheChannelAndItsAnswerTheGame() throws Exception {
        System.setProperty("ppay.uid", "31");
        activity.login();
        // Sets zone 7, which the pay uses as both district and server.
        activity.setRoleData("u9", "Li", "warrior", "7", "x");
        activity.pay("150", "gem", "2", "cp-1");

        String pay = lastPay();
        // 150 fen times 2 is 300 fen, which the channel receives as 3 yuan.
        assertTrue(pay, pay.contains(" amount=3 "));
        assertTrue(pay, pay.contains(" product=1/gem uid=31 district=7 server=7 "));
        List<String> messages = unity(MESSAGE);
        assertEquals("YJ:PayStart:150|gem|2|cp-1", messages.get(messages.size() - 2));
        // The channel answers failed here, so after its PayStart echo the game gets PayStartFailed
        // and event 20000004.
        assertEquals("YJ:PayStartFailed:pay failed", messages.get(messages.size() - 1));
        assertEquals(20000004, lastJson().getInt("event"));
    }

    @Test
    public void payIsRefusedBeforeLoginAndFailsBeforeRoleData() {
        activity.pay("150", "gem", "2", "cp-1");
        // Without a login nothing reaches the game, not even the PayStart echo.
        assertTrue(unity(MESSAGE).isEmpty());

        activity.login();
        activity.pay("150", "gem", "2", "cp-1");
        assertEquals(null, lastPay());
        List<String> messages = unity(MESSAGE);
        // With the zone still empty, parsing it as a number throws before any pay request, and the
        // exception message is passed on to the game.
        assertEquals("YJ:PayStartFailed:For input string: \"\"", messages.get(messages.size() - 1));
    }

    @Test
    public void chargeReachesTheChannel() {
        activity.login();
        activity.setRoleData("u9", "Li", "warrior", "7", "x");
        List<String> answers = new ArrayList<>();
        SFOnlineHelper.charge(activity, 600, "coins", 1, "", "", new SFOnlinePayResultListener() {
            public void onSuccess(String message) {
                answers.add("success");
            }

            public void onFailed(String message) {
                answers.add(message);
            }

            public void onOderNo(String orderNo) {
                answers.add("order");
            }
        });

        assertTrue(log("ganga").contains("task charge"));
        assertTrue(lastPay(), lastPay().contains(" amount=6 product=1/coins "));
        // 600 fen for one item is 6 yuan. The order id comes before the failure, because
        // Charger.createOrder reports it first.
        assertEquals(List.of("order", "pay failed"), answers);
    }

    @Test
    public void exitConfirmedFinishesTheActivity() {
        activity.exit();
        // Exit signs the channel user out, and then the confirmed answer finishes the activity.
        assertTrue(log("PPayCenter").contains("loginOut uid=" + PayUserManager.getUid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleDataEntersTheGame() {
        activity.setRoleData("u9", "Li", "warrior", "7", "x");

        assertEquals("u9", SdkConfig.getInstance().userId);
        assertEquals("Li", SdkConfig.getInstance().userName);
        assertEquals("7", SdkConfig.getInstance().zoneId);
        assertTrue(log("PPayCenter").contains("enterGame name=Li district=7 server=7"));
        // The five values are echoed to the game, joined by bars.
        assertEquals(List.of("u9|Li|warrior|7|x"), unity(MESSAGE));
    }

    @Test
    public void gameDataCreatesTheRoleAndSkipsBrokenJson() {
        String role = "{\"roleId\":1,\"roleName\":\"Mei\",\"roleLevel\":3,\"zoneId\":12,\"zoneName\":\"east\","
                + "\"balance\":0,\"vip\":1,\"partyName\":\"p\",\"roleCTime\":5,\"roleLevelMTime\":6}";
        activity.setData("createrole", role);
        // The role's numeric zoneId 12 becomes both district and server.
        assertTrue(log("PPayCenter").contains("createRole name=Mei district=12 server=12"));

        // This JSON is missing its closing brace, so it creates no role, yet the key and raw value
        // are still echoed. The echo is at index 1 because the first setData's echo is at 0.
        activity.setData("createrole", "{\"roleName\":\"Bo\"");
        assertEquals(1, log("PPayCenter").stream().filter(l -> l.startsWith("createRole")).count());
        assertEquals("createrole|{\"roleName\":\"Bo\"", unity(MESSAGE).get(1));
    }
}
