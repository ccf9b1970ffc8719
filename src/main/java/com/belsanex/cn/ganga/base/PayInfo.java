/*
 * Carries one payment request from SFOnlineHelper, through SdkCore, to the channel's charger.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * One payment as the game asked for it. unitPrice is in fen.
 */
public class PayInfo
{
  public int unitPrice;
  public String itemName;
  /**
   * The number of items. The amount is unitPrice times this number, so 150 fen and 2 items make
   * 300 fen.
   */
  public int defaultCount;
  /**
   * SFOnlineHelper leaves this false, because it builds the same PayInfo for both pay and charge.
   */
  public boolean isCharge;
  /**
   * May be null. Charger.createOrder checks it before reporting the order id.
   */
  public SFOnlinePayResultListener payCallback;
}
