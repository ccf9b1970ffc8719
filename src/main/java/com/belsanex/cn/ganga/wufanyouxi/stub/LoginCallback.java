/*
 * Handles the channel's login result. On code 1001 it records the open uid in PayUserManager,
 * wraps it with the token into an SFOnlineUser, reports success and then tells PPayCenter that
 * login finished. Every other code reports failure with a reason string.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.app.Activity;
import android.util.Log;

import com.calrarex.pay.callback.PPLoginCallBack;
import com.calrarex.pay.pa.business.LoginResult;
import com.calrarex.pay.pa.business.PPayCenter;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import org.apache.commons.codec.binary.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginCallback
	implements PPLoginCallBack  
{
	private PayUserManager owner;
    private final Activity activity;
 
    LoginCallback(PayUserManager userManager ,Activity activity)
    {
      this.owner = userManager;
      this.activity = activity;
    }

	@Override
	public void onLoginFinish(LoginResult result) {
		switch (result.getCode()) {
		case 1000:
			// userListener is dereferenced without a null check, so setUserListener must have been
			// called before login completes.
			PayUserManager.userListener.onLoginFailed("fail","登录失败");
			Log.e(owner.tag, "没找到appid"+result.getMessage());
			break;
		case 1001:
			// Kept as a string; PayExiter and PayCharger later parse it back to an int.
			PayUserManager.uid = String.valueOf(result.getOpenUid());
			// The token's bytes, in the platform default charset, are Base64-encoded in the
			// URL-safe form without padding. The uid serves as both the user id and the user name.
			String encodedToken = Base64.encodeBase64URLSafeString(result.getToken().getBytes());
			SFOnlineUser user = ISFOnlineUserHoloder.createUser(this.activity, PayUserManager.uid,PayUserManager.uid, encodedToken);
			PayUserManager.userListener.onLoginSuccess(user,"登录成功");
			Log.e(owner.tag, "登录成功"+result.getMessage());
			// Called only after the listener has been told of success.
			PPayCenter.loginFinish(this.activity);
			break;
		case 1002:
			PayUserManager.userListener.onLoginFailed("fail","登录失败");
			Log.e(owner.tag, "登录失败"+result.getMessage());
			break;
		case 1003:
			PayUserManager.userListener.onLoginFailed("fail","登录取消");
			Log.e(owner.tag, "登录取消"+result.getMessage());
			break;
		case 8888:
			PayUserManager.userListener.onLoginFailed("fail","未初始化");
			Log.e(owner.tag, "未初始化"+result.getMessage());
			break;
		default:
			Log.e(owner.tag, "default"+result.getMessage());
			PayUserManager.userListener.onLoginFailed("fail","登录失败");
			break;
		}
		
	}
}
