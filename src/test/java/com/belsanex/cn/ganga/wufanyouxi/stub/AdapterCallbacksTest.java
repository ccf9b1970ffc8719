/*
 * Drives the adapter's login, pay and exit callbacks by hand with channel result codes. It checks
 * what reaches the game's log tags and listeners.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.lifecycle.SdkCore;
import com.belsanex.cn.ganga.wufanyouxi.config.SdkConfig;
import com.calrarex.pay.pa.business.LoginResult;
import com.calrarex.pay.pa.dto.LogoutResult;
import com.privozo.MainActivity;
import com.privozo.utils.LoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The channel's answers that the stand-in doesn't give, through the adapter's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdapterCallbacksTest {

    private MainActivity activity;

    @Before
    public void start() {
        // LoginHelper is a process-wide singleton, so a login left over from another test is
        // cleared first.
        LoginHelper.instance().setLogin(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Robolectric's captured log messages for one tag, oldest first.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void everyLoginCodeButSuccessFails() {
        LoginCallback callback = new LoginCallback(new PayUserManager(), activity);
        for (int code : new int[] {1000, 1002, 1003, 8888, 4242}) {
            callback.onLoginFinish(new LoginResult(code, "m", 0, null));
        }
        List<String> failed = log("ganga").stream().filter(l -> l.startsWith("demo onLoginFailed:fail"))
                .collect(Collectors.toList());
        // 1003 and 8888 each have their own reason. 1000, 1002 and 4242 all share the generic
        // failure text, so codes outside the named ones fall back to it.
        assertEquals(List.of("demo onLoginFailed:fail, 登录失败",
                "demo onLoginFailed:fail, 登录失败", "demo onLoginFailed:fail, 登录取消",
                "demo onLoginFailed:fail, 未初始化", "demo onLoginFailed:fail, 登录失败"), failed);
        // A failed login must never set the flag.
        assertFalse(LoginHelper.instance().isLogin());
    }

    @Test
    public void paidAnswerReachesTheGame() {
        activity.login();
        // A zone is needed before paying. MainActivityTest shows that an empty zone makes the pay
        // fail.
        SdkConfig.getInstance().zoneId = "3";
        activity.pay("100", "gem", "1", "cp-2");

        // Answers the running payment directly. The cast holds only while the adapter's charger is
        // a PayCharger, and 5000 is taken as paid.
        new PayCallbackListener((PayCharger) SdkCore.getInstance().charger(activity)).onPayFinished(5000);
        List<String> unity = log("Unity");
        // The success message and the 20000003 event are the last two Unity lines, in that order.
        // A failed pay sends 20000004 instead.
        assertEquals("GameManager.AndroidMessage: YJ:PayStartSuccess:pay success", unity.get(unity.size() - 2));
        assertEquals("GameManager.AndroidJsonData: {\"event\":20000003}", unity.get(unity.size() - 1));
    }

    @Test
    public void exitCancelledKeepsTheGameAndUnknownCodesAreIgnored() {
        List<Boolean> answers = new ArrayList<>();
        ExitCallback callback = new ExitCallback(new PayExiter(), new SFOnlineExitListener() {
            public void onNoExiterProvide() {
            }

            public void onSDKExit(boolean confirmed) {
                answers.add(confirmed);
            }
        });
        // 1003 cancels: the game keeps running and hears false. 1002 is not an exit answer and
        // must call nothing.
        callback.onLoginOut(new LogoutResult(1003, "cancel"));
        callback.onLoginOut(new LogoutResult(1002, "other"));
        assertEquals(List.of(false), answers);
    }
}
