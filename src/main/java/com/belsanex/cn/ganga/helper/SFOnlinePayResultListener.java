/*
 * Payment outcomes. onOderNo comes first, before success or failure, because Charger.createOrder
 * reports the id before handing the order on.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener
{
  void onSuccess(String message);

  void onFailed(String message);

  /** The order id that was made for this payment. */
  void onOderNo(String orderNo);
}
