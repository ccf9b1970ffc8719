/*
 * SdkCore keeps one factory, made lazily, and asks it for the part it needs on each call.
 */
package com.belsanex.cn.ganga.base;

/**
 * Makes the parts of a channel's adapter.
 */
public interface IAdapterFactory
{
  ICharger charger();

  IActivityStub activityStub();

  IExiter exiter();

  IUserManager userManager();

  IExtend extend();
}
