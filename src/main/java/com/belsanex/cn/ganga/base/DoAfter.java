/*
 * The outcome of Charger.createOrder: afterSuccess gets the new order, and afterFailed gets the
 * exception that stopped it.
 */
package com.belsanex.cn.ganga.base;

/**
 * What a charger does once its order is made, or could not be.
 */
public interface DoAfter
{
  void afterFailed(String message, Exception exception);

  void afterSuccess(SFOrder order);
}
