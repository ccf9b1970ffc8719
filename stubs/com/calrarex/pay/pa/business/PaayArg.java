// Stand-in for the channel SDK's payment request (see PPayCenter).
package com.calrarex.pay.pa.business;

public class PaayArg {
    public String APP_NAME;
    public String APP_ORDER_ID;
    public int APP_DISTRICT;
    public int APP_SERVER;
    public String APP_USER_ID;
    public String APP_USER_NAME;
    public String MONEY_AMOUNT;
    public String NOTIFY_URI;
    public String PRODUCT_ID;
    public String PRODUCT_NAME;
    public int PA_OPEN_UID;
    public String APP_EXT1;
    public String APP_EXT2;
}
