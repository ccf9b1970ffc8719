// Stand-in for the channel SDK's facade, the client of the channel's sign-in and billing service,
// which is not rebuilt here. It signs in locally, logs what it is given (tag "PPayCenter") and
// answers every payment unpaid.
package com.calrarex.pay.pa.business;

import android.app.Activity;
import android.util.Log;

import com.calrarex.pay.callback.PPLoginCallBack;
import com.calrarex.pay.callback.PPayCallback;
import com.calrarex.pay.callback.PpaLogoutCallback;
import com.calrarex.pay.pa.dto.LogoutResult;

import java.util.UUID;

public class PPayCenter {
    private static final String TAG = "PPayCenter";
    /** The open uid that a login signs in as; a run sets it to sign in as another account. */
    private static final String UID_PROPERTY = "ppay.uid";
    private static final int LOGIN_OK = 1001;
    private static final int NOT_INITIALISED = 8888;
    private static final int UNPAID = 5001;
    private static final int EXIT_CONFIRMED = 1001;

    private static boolean initialised;

    public static void init(Activity activity) {
        initialised = true;
        Log.i(TAG, "init " + activity.getPackageName());
    }

    public static void destroy() {
        initialised = false;
        Log.i(TAG, "destroy");
    }

    public static void login(Activity activity, PPLoginCallBack callBack) {
        if (!initialised) {
            callBack.onLoginFinish(new LoginResult(NOT_INITIALISED, "not initialised", 0, null));
            return;
        }
        int uid = Integer.parseInt(System.getProperty(UID_PROPERTY, "10001"));
        Log.i(TAG, "login uid=" + uid);
        callBack.onLoginFinish(new LoginResult(LOGIN_OK, "signed in", uid, UUID.randomUUID().toString()));
    }

    public static void loginFinish(Activity activity) {
        Log.i(TAG, "loginFinish");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void enterGame(String name, int district, int server) {
        Log.i(TAG, "enterGame name=" + name + " district=" + district + " server=" + server);
    }

    public static void createRole(String name, int district, int server) {
        Log.i(TAG, "createRole name=" + name + " district=" + district + " server=" + server);
    }

    public static void pay(PaayArg arg, PPayCallback callback) {
        Log.i(TAG, "pay order=" + arg.APP_ORDER_ID + " amount=" + arg.MONEY_AMOUNT + " product="
                + arg.PRODUCT_ID + "/" + arg.PRODUCT_NAME + " uid=" + arg.PA_OPEN_UID + " district="
                + arg.APP_DISTRICT + " server=" + arg.APP_SERVER + " app=" + arg.APP_NAME
                + " notify=" + arg.NOTIFY_URI);
        callback.onPayFinished(UNPAID);
    }

    /** The channel's exit dialog: the player confirms. */
    public static void loginOut(Activity activity, int uid, PpaLogoutCallback callback) {
        Log.i(TAG, "loginOut uid=" + uid);
        callback.onLoginOut(new LogoutResult(EXIT_CONFIRMED, "exit"));
    }
}
