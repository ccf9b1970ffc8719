/*
 * Exits by logging out of PPayCenter with the current uid parsed as an int, and ExitCallback
 * reports the outcome to the listener. A null listener means nothing is sent at all.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.app.Activity;

import com.calrarex.pay.pa.business.PPayCenter;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class PayExiter
  implements IExiter
{
    String tag = "sfwarning";
  @Override
  public final void exit(Activity activity, SFOnlineExitListener listener)
  {
    if (listener != null){    	
    	PPayCenter.loginOut(activity, Integer.parseInt(PayUserManager.getUid()), new ExitCallback(this,listener));
    }
  }
}
