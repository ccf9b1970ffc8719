/*
 * Hands out this channel's adapters for payment, lifecycle, exit, login and extension calls. Each
 * getter creates its object on the first call and returns that same instance afterwards, so state
 * kept inside an adapter lasts as long as the factory.
 */
package com.belsanex.cn.ganga.wufanyouxi.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory
  implements IAdapterFactory
{
  /**
   * Reused for every pay and charge, and each call replaces the PayInfo it stores.
   */
  private PayCharger chargerImpl;
  private PayActivityStub activityStubImpl;
  private PayExiter exiterImpl;
  private PayUserManager userManagerImpl;
  private PayExtend extend;

  @Override
  public ICharger charger()
  {
    if (this.chargerImpl == null) {
      this.chargerImpl = new PayCharger();
    }
    return this.chargerImpl;
  }

  @Override
  public IActivityStub activityStub() {
    if (this.activityStubImpl == null) {
      this.activityStubImpl = new PayActivityStub();
    }
    return this.activityStubImpl;
  }

  @Override
  public IExiter exiter() {
    if (this.exiterImpl == null) {
      this.exiterImpl = new PayExiter();
    }
    return this.exiterImpl;
  }

  @Override
  public IUserManager userManager() {
    if (this.userManagerImpl == null) {
      this.userManagerImpl = new PayUserManager();
    }
    return this.userManagerImpl;
  }

  @Override
  public IExtend extend() {
    if (this.extend == null) {
      this.extend = new PayExtend();
    }
    return this.extend;
  }
}
