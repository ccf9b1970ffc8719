/*
 * Maps PPayCenter's payment result code to the PayInfo callback of the owning PayCharger: 5000
 * reports success and any other code reports failure.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.util.Log;

import com.calrarex.pay.callback.PPayCallback;

final class PayCallbackListener
	implements PPayCallback
{
	private PayCharger owner;

	PayCallbackListener(PayCharger charger)
	{
	   this.owner = charger;
	}	

	@Override
	public final void onPayFinished(int resultCode){
		  Log.e(owner.tag, resultCode+ "");
		  if(resultCode ==  5000){
            // Reads the owner's current payInfo when the result arrives, not the one stored when
            // payment began; with no callback set, only the code is logged.
            if (owner.payInfo.payCallback != null) {
            	owner.payInfo.payCallback.onSuccess("pay success");
  			  	Log.e(owner.tag, "pay success");
		    }
		  }else{
			if(owner.payInfo.payCallback != null){
				owner.payInfo.payCallback.onFailed("pay failed");
	  			Log.e(owner.tag, "pay failed");
			}
		  }
    }
}
