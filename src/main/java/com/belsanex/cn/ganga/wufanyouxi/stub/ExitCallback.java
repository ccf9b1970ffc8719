/*
 * Turns the channel's logout result into an exit-listener call: code 1001 reports true, 1003
 * reports false, and any other code is only logged.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.util.Log;

import com.calrarex.pay.callback.PpaLogoutCallback;
import com.calrarex.pay.pa.dto.LogoutResult;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

final class ExitCallback implements PpaLogoutCallback{
	
	private PayExiter owner;
    private final SFOnlineExitListener listener;
    
    ExitCallback(PayExiter payExiter,SFOnlineExitListener listener){
    	this.owner = payExiter;
    	this.listener = listener;
    }
	@Override
	public void onLoginOut(LogoutResult result) {
		switch(result.getCode()){
		  case 1001:
				listener.onSDKExit(true);
	  			  Log.e(owner.tag, "exit success");
	  			break;
		  case 1003:
				listener.onSDKExit(false);
	  			  Log.e(owner.tag, "exit cancel");
	  			break;
		}
		// Logged for every code, including codes that trigger no listener call.
		Log.e(owner.tag, "是否是退出 "+result.getCode() +"  loggetMessage="+result.getMessage());
	
	}

}
