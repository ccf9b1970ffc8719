/*
 * Leaves pay and charge abstract for each channel to write, and adds createOrder, whose outcome
 * comes back through DoAfter.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/**
 * Base of a channel's charger. There is no order server: createOrder makes the order itself.
 */
public abstract class Charger implements ICharger
{
  /**
   * Makes an order with a new unique id, tells it to the game's pay callback, then hands it to
   * doAfter. When either step throws, doAfter.afterFailed gets the message instead.
   */
  protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra)
  {
    try
    {
      // A UUID with its four dashes removed, which leaves 32 hex characters.
      SFOrder order = new SFOrder(UUID.randomUUID().toString().replace("-", ""));
      if (payInfo.payCallback != null) {
        payInfo.payCallback.onOderNo(order.orderId);
      }
      doAfter.afterSuccess(order);
    }
    catch (Exception e)
    {
      // If afterSuccess itself throws, afterFailed runs as well, so one order can see both
      // callbacks.
      doAfter.afterFailed(e.getMessage(), e);
    }
  }
}
