/*
 * Runs pay and charge for this channel. Both set isCharge on PayInfo, store it and call the
 * inherited createOrder with this object as the DoAfter. On success, startPayment builds a PaayArg
 * from the order, the stored PayInfo, the shared SdkConfig and the uid, and sends it to
 * PPayCenter. On failure, the PayInfo callback gets the message.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import android.content.Context;

import com.calrarex.pay.pa.business.PPayCenter;
import com.calrarex.pay.pa.business.PaayArg;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.wufanyouxi.config.SdkConfig;

import java.math.BigDecimal;

public final class PayCharger extends Charger implements DoAfter
{
  String tag = "sfwarning";
  /**
   * Holds only the latest request; afterFailed, startPayment and PayCallbackListener all read it.
   */
  PayInfo payInfo;

  @Override
  public final void pay(Context context, PayInfo payInfo)
  {  
	payInfo.isCharge = false;
	this.payInfo = payInfo;
    createOrder(context, payInfo, this, null);
  }

  @Override
  public final void charge(Context context, PayInfo payInfo)
  {
	payInfo.isCharge = true;
	this.payInfo = payInfo;
    createOrder(context, payInfo, this, null);
  }

  @Override
  public final void afterFailed(String message, Exception exception)
  {
	if(payInfo.payCallback != null){
		payInfo.payCallback.onFailed(message);
	}
	
  }

  @Override
  public final void afterSuccess(SFOrder order)
  {
      startPayment(order);
  }  

  
  private void startPayment(SFOrder order){
	  // unitPrice is taken as fen, multiplied by defaultCount and turned into yuan text; for
	  // example, 600 fen with a count of 2 gives 1200 fen, which is 12 yuan.
	  String money = SFMoney.createFromRMBFen(new BigDecimal(payInfo.unitPrice)).
				multiply(new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan().toString();
	  
	  PaayArg paayArg = new PaayArg();
	  paayArg.APP_NAME = SdkConfig.getInstance().appName;
	  paayArg.APP_ORDER_ID = order.orderId;
	  // Integer.valueOf needs a numeric zone from setRoleData; the empty default throws
	  // NumberFormatException before PPayCenter is called.
	  paayArg.APP_DISTRICT = Integer.valueOf(SdkConfig.getInstance().zoneId);
	  paayArg.APP_SERVER = Integer.valueOf(SdkConfig.getInstance().zoneId);
	  paayArg.APP_USER_ID = SdkConfig.getInstance().userId;
	  paayArg.APP_USER_NAME = SdkConfig.getInstance().userName;
	  paayArg.MONEY_AMOUNT = money;
	  paayArg.NOTIFY_URI =   SdkConfig.getInstance().notifyUri;
	  paayArg.PRODUCT_ID = "1";
	  paayArg.PRODUCT_NAME = payInfo.itemName;
	  // The uid is "0" until a login succeeds.
	  paayArg.PA_OPEN_UID = Integer.valueOf(PayUserManager.getUid());
	  // The order id also goes into both extension fields.
	  paayArg.APP_EXT1 = order.orderId;
	  paayArg.APP_EXT2 = order.orderId;

	  PPayCenter.pay(paayArg, new PayCallbackListener(this));
  }
}
