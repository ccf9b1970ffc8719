/*
 * Bridges a Unity game to a channel SDK: lifecycle events are forwarded to SFOnlineHelper, and
 * login, logout, exit, payment and role-data requests from the game go to the SDK. SDK results
 * come back through the login listener and the pay callbacks, and are relayed to Unity's
 * GameManager object as plain text messages or JSON event objects. The shared LoginHelper
 * singleton holds the current user and the login flag. onLoginSuccess sets that state, onLogout
 * clears it, and pay reads it.
 */
package com.privozo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.privozo.utils.LoginHelper;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity implements SFOnlineLoginListener {

    /**
     * Obtained in initSDK. It stays null until onCreate has run.
     */
    LoginHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the SDK is set up once the Unity player activity exists.
        initSDK();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls super first and then forwards the same event to the SDK.
        SFOnlineHelper.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SFOnlineHelper.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

    /**
     * Always sets event and ty. The account fields are added only for a non-null user, so
     * onLogout's null call gives just {"event":20000010,"ty":2003}. If building the JSON throws,
     * the error is logged and the empty string is returned.
     */
    private String getLoginParams(SFOnlineUser user, int ty, int event) {
        String params = "";
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("ty", ty);
            if (user != null) {
                json.put("app", user.getProductCode());
                json.put("sdk", user.getChannelId());
                json.put("uin", user.getChannelUserId());
                json.put("sess", user.getToken());
                json.put("display_name", user.getUserName());
            }
            params = json.toString();
        } catch (Exception e) {
            Log.e("jsonError", "Login_Check_JsonError");
        }
        return params;
    }

    private void initSDK() {
        helper = LoginHelper.instance();
        SFOnlineHelper.onCreate(this);
        // Registers this activity as the login listener, so SDK login results arrive at
        // onLoginSuccess, onLoginFailed and onLogout.
        SFOnlineHelper.setLoginListener(this, this);
    }

    // 退出游戏，使用渠道退出框或游戏自带退出框。
    public void exit() {
        // Either callback may end the activity: the game's own dialog when the channel has no exit
        // box, or the channel box once confirmed.
        SFOnlineHelper.exit(this, new SFOnlineExitListener() {

            // 当渠道未提供退出框时，由游戏提供退出框。
            public void onNoExiterProvide() {
                AlertDialog.Builder diaBuilder = new AlertDialog.Builder(MainActivity.this);
                diaBuilder.setTitle("游戏自带退出界面");
                diaBuilder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                diaBuilder.show();
            }

            // 渠道退出框关闭时回调，为true时退出游戏。
            public void onSDKExit(boolean confirmed) {
                if (confirmed)
                    finish();
            }
        });
    }

    // 登录调用，传入自定义参数。
    public void login() {
        // Unity is told about the attempt before the SDK login starts, so the game sees StartLogin
        // even if the login later fails.
        SendMessageToUnity("YJ:StartLogin");
        SFOnlineHelper.login(this, "Login");
    }


    // -----------Java实现SFOnlineLoginListener接口---------------------
    // 登录、切换账号成功时回调。
    @Override
    public void onLoginSuccess(SFOnlineUser user, Object param) {
        // A login counts as a switch only when the stored user had a non-empty channel id that
        // differs from the new one. For example, old "a" and new "b" is a switch. An old user that
        // is null or has an empty id, or a repeated "a", is sent as a fresh login with event
        // 10000099.
        boolean switchAccount = false;
        if (helper != null) {
            // 先获取之前是否已经登录成功
            SFOnlineUser oldUser = helper.getOnlineUser();
            if (oldUser != null) {
                String oldId = oldUser.getChannelUserId();
                String newId = user.getChannelUserId();
                if (oldId != null && !oldId.isEmpty() && !oldId.equals(newId)) {
                    switchAccount = true;
                }
            }

            // The new user is stored only after the comparison, because the comparison needs the
            // previous user. If helper is null, nothing is stored and the login is always reported
            // as fresh.
            helper.setOnlineUser(user);
            helper.setLogin(true);
        }

        if (switchAccount) {
            Toast.makeText(MainActivity.this, "切换账户成功", Toast.LENGTH_SHORT).show();
            switchAccount(user);
        } else {
            Toast.makeText(MainActivity.this, "账户登陆成功", Toast.LENGTH_SHORT).show();
            String params = getLoginParams(user, 2003, 10000099);
            SendJsonToUnity(params);
            Log.e("YJ", "onLoginSuccess");
        }
    }

    /**
     * Reports the same payload as a fresh login, but with event 20000010 instead of 10000099.
     */
    private void switchAccount(SFOnlineUser user) {
        String params = getLoginParams(user, 2003, 20000010);
        SendJsonToUnity(params);
    }

    // 登录失败回调。
    @Override
    public void onLoginFailed(String message, Object param) {
        Log.e("ganga", "demo onLoginFailed:" + message + ", " + param);
        Toast.makeText(MainActivity.this, "账户登陆失败", Toast.LENGTH_SHORT).show();
    }

    // 退出登录后回调。
    @Override
    public void onLogout(Object param) {
        Log.e("ganga", "demo onLogout:" + param);
        Toast.makeText(MainActivity.this, "账户登出", Toast.LENGTH_SHORT).show();

        if (helper != null) {
            helper.setOnlineUser(null);
            helper.setLogin(false);
            // Tells Unity with the switch event and no account fields, so the game sees the user
            // cleared.
            switchAccount(null);
        }
    }

    // 支付时调用。
    public void pay(String id, String name, String price, String orderNo) {
        // Payment needs the login flag set by onLoginSuccess. Without it, the game gets only a
        // toast and no Unity message.
        if (!helper.isLogin()) {
            Toast.makeText(MainActivity.this, "用户未登陆", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("pay", "YJ PAY！！！");
        SendMessageToUnity("YJ:PayStart:" + id + "|" + name + "|" + price + "|" + orderNo);
        // id and price must be decimal integer strings for parseInt. The PayStart message has
        // already reached Unity by the time they are parsed here.
        SFOnlineHelper.pay(this, Integer.parseInt(id), name, Integer.parseInt(price), orderNo, "",
                new SFOnlinePayResultListener() {

                    // 支付成功回调。
                    public void onSuccess(String cpOrderID) {
                        // Success sends a text message with the order id, then JSON event
                        // 20000003. Failure sends the error text, then event 20000004.
                        SendMessageToUnity("YJ:PayStartSuccess:" + cpOrderID);
                        JSONObject params = new JSONObject();
                        try {
                            params.put("event", 20000003);
                            SendJsonToUnity(params.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // 支付失败回调。
                    public void onFailed(String error) {// 提示具体错误内容。
                        SendMessageToUnity("YJ:PayStartFailed:" + error);
                        JSONObject params = new JSONObject();
                        try {
                            params.put("event", 20000004);
                            SendJsonToUnity(params.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // 提供CP订单号，此处不处理。
                    public void onOderNo(String cpOrderID) {
                    }
                });
    }

    // 提交角色数据，data为角色信息的JSON字符串。
    public void setData(String id, String data) {
        // The raw input is echoed to Unity before parsing. If any key is missing or a numeric
        // field is not an int, the echo still happens but the SDK receives nothing.
        SendMessageToUnity(id + "|" + data);
        try {
            JSONObject object = new JSONObject(data);
            JSONObject gdata = new JSONObject();
            // Integer fields are read as ints and re-sent as strings, e.g. roleId 42 becomes "42".
            // Name fields are copied as strings.
            gdata.put("roleId", "" + object.getInt("roleId"));
            gdata.put("roleName", object.getString("roleName"));
            gdata.put("roleLevel", "" + object.getInt("roleLevel"));
            gdata.put("zoneId", "" + object.getInt("zoneId"));
            gdata.put("zoneName", object.getString("zoneName"));
            gdata.put("balance", "" + object.getInt("balance"));
            gdata.put("vip", "" + object.getInt("vip"));
            gdata.put("partyName", object.getString("partyName"));
            gdata.put("roleCTime", "" + object.getInt("roleCTime"));
            gdata.put("roleLevelMTime", "" + object.getInt("roleLevelMTime"));
            SFOnlineHelper.setData(this, id, gdata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void SendJsonToUnity(String message) {
        // JSON payloads go to GameManager.AndroidJsonData, while text messages go to
        // GameManager.AndroidMessage.
        UnityPlayer.UnitySendMessage("GameManager", "AndroidJsonData", message);// 转发到Unity
    }

    void SendMessageToUnity(String message) {
        UnityPlayer.UnitySendMessage("GameManager", "AndroidMessage", message);// 转发到Unity
    }

    /**
     * 提交角色数据
     */
    public void setRoleData(String id, String roleId, String roleName, String roleLevel, String zoneId) {
        // Unlike setData, the values pass through as given, with no parsing or conversion.
        SendMessageToUnity(id + "|" + roleId + "|" + roleName + "|" + roleLevel + "|" + zoneId);
        SFOnlineHelper.setRoleData(this, id, roleId, roleName, roleLevel, zoneId);
    }
}
