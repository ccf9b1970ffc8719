/*
 * Reads app configuration and device identity for the SDK. Most methods look up one key in the
 * application's manifest meta-data through PackageManager and swallow any failure, returning a
 * default such as 0, an empty string or an empty array. The identity methods form a fallback
 * chain: getIMEI falls back to getLocalMacAddress, which falls back to getIDFinal, so the chain
 * always ends in some string. isFastClick stands apart and keeps its own static timestamp.
 */
package com.calrarex.pay.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Enumeration;

public class MetaUtils {
    private static long lastClickTime;

    /**
     * Only a call that is not fast moves lastClickTime, so the 500 ms window is measured from the
     * last accepted click. For example, with a click accepted at 1000 ms, a call at 1400 returns
     * true, and one at 1600 returns false and becomes the new base. synchronized keeps the
     * read-compare-write on the static field atomic across threads.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag;
        if (time - lastClickTime < 500) {
            flag = true;
        } else {
            lastClickTime = time;
            flag = false;
        }
        return flag;
    }

    /**
     * 获取QD的渠道号
     */
    public static String getQdCode(Context context){
        // The int meta-data value is turned into text, so a missing key, a null metaData when the
        // manifest declares none, or any lookup failure yields "0".
        int pa_ad_id= 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            pa_ad_id = appInfo.metaData.getInt("PA_AD_ID");
        } catch (Exception e) {
        }
        return ""+pa_ad_id;
    }
    /**
     * 获取安装渠道号
     */
    public static int getInstallCode(Context context){
        int pa_install_id= 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            pa_install_id = appInfo.metaData.getInt("PA_INSTALL_ID");

        } catch (Exception e) {
        }
        return pa_install_id;
    }

    public static String getDownAppUrl(Context context){
        String app_url= "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // Bundle.getString returns null for a missing key, so callers can get null here as
            // well as "" when the lookup throws.
            app_url = appInfo.metaData.getString("PA_APP_URL");
        } catch (Exception e) {
        }
        return app_url;
    }

    public static int getGameId(Context context){
        int appgameid= 0;
        try {
        	ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        	appgameid = appInfo.metaData.getInt("PA_GAME_ID");
        }catch (Exception e){}
        return appgameid;
    }

    /**
     * The key is read as an int first; when that gives "0" it is read again as a string, and if
     * that result is empty while meta-data exists the int form is used once more. Bundle.getInt
     * returns 0 when no int is stored under the key, so a string value such as "abc" first becomes
     * "0" and the string read then returns "abc".
     */
    public static String getAppKey(Context context) {
        String s = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            s = appInfo.metaData.getInt("PA_APP_KEY") + "";
        } catch (ClassCastException e) {
            try {
                appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                s = appInfo.metaData.getString("PA_APP_KEY");
            } catch (PackageManager.NameNotFoundException e1) {
            }
        } catch (Exception e) {
        }
        if ("0".equals(s)) {
            try {
                appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                s = appInfo.metaData.getString("PA_APP_KEY");
            } catch (Exception e1) {
            }
        }
        if (StringUtils.isEmpty(s) && appInfo != null && appInfo.metaData != null) {
            s = appInfo.metaData.getInt("PA_APP_KEY") + "";
        }

        return s;
    }

    public static String getAppPrivateKey(Context context) {
        String pa_app_private_key = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // The cast means a value stored as anything other than a string throws, and the catch
            // leaves "" as the result.
            pa_app_private_key =
                    (String) appInfo.metaData.get("PA_APP_PRIVATE_KEY");
        } catch (Exception e) {
        }
        return pa_app_private_key;
    }

    private static String DataEyeID = "";

    public static String getDataEyeID(Context context) {
        // A non-empty id is cached in the static field after the first lookup. A missing key
        // caches "", so later calls read the manifest again, and a failing lookup returns "-1"
        // without caching it.
        if (null == DataEyeID || "".equals(DataEyeID)) {
            try {
                ApplicationInfo appInfo =
                        context.getPackageManager().getApplicationInfo(
                                context.getPackageName(),
                                PackageManager.GET_META_DATA);

                String dataeyeid = appInfo.metaData.getString("DataEyeID");

                DataEyeID = dataeyeid == null ? "" : dataeyeid;
                return DataEyeID;
            } catch (Exception e) {
                e.printStackTrace();
                return "-1";
            }
        } else {
            return DataEyeID;
        }

    }

    public static String getIMEI(Context context) {
        String deviceId;
        try {

            TelephonyManager tm =
                    (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE the telephony id is never read and the MAC-based id is
            // returned directly; an exception, an empty id or "0" also falls through to
            // getLocalMacAddress.
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                deviceId = getLocalMacAddress(context);
                return deviceId;
            }

            deviceId = tm.getDeviceId();

        } catch (Exception e) {

            deviceId = getLocalMacAddress(context);

        }

        if (StringUtils.isEmpty(deviceId)||"0".equals(deviceId)) {
            deviceId = getLocalMacAddress(context);
        }
        return deviceId;
    }

    public static String getLocalMacAddress(Context context) {
        String macAddress;
        try {
            macAddress = "";
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Every interface with a hardware address overwrites macAddress, so the last such
            // interface in enumeration order wins.
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr == null || addr.length == 0) {
                    continue;
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // %02X on a byte prints two uppercase hex digits and treats negative bytes as
                    // unsigned. For example, bytes {0x0A, (byte)0xFF} build "0A:FF:", the trailing
                    // colon is dropped, and the remaining colons are stripped below, giving
                    // "0AFF".
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String mac = buf.toString();
                Log.d("---mac", "interfaceName=" + networkInterface.getName() + ", mac=" + mac);
                macAddress = mac;


            }
            macAddress = macAddress.replaceAll(":","");
        }catch (Exception e) {
            // If enumeration throws, or no interface has an address, the Build-derived id is used
            // instead.
            macAddress = getIDFinal();
        }
        if (StringUtils.isEmpty(macAddress)) {
            macAddress = getIDFinal();
        }
        return macAddress;
    }


    private static String getIDFinal() {
        String szDevIDShort = "35";
        try {
            // The id is "35" followed by one digit per Build field, each field's length mod 10,
            // for thirteen digits, so the result is always 15 characters; a BOARD of length 12,
            // for example, adds "2". If any step throws, the assignment never happens and just
            // "35" is returned.
            szDevIDShort = "35" + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.CPU_ABI.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.DISPLAY.length() % 10
                    + Build.HOST.length() % 10
                    + Build.ID.length() % 10
                    + Build.MANUFACTURER.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                    + Build.USER.length() % 10;
        } catch (Exception e) {

            e.printStackTrace();

        }
        return szDevIDShort;
    }
    
    
    public static String getBaiduCountID(Context context){
    	String baiduAppId  = "YOUR_BAIDU_APP_ID";
    	//百度的统计 ID
    	try {
			ApplicationInfo appInfo = context.getPackageManager()
		                    .getApplicationInfo(context.getPackageName(),
		                            PackageManager.GET_META_DATA);
			// A non-zero int is returned as its decimal text; when the int read gives 0 the key is
			// read as a string instead, and any failure keeps the initial value set above.
			int baiduSdk = appInfo.metaData.getInt("PA_BAIDU_SDK");
			if(baiduSdk == 0){
				baiduAppId = appInfo.metaData.getString("PA_BAIDU_SDK");
			}else{
				baiduAppId=baiduSdk+"";
			}
			
		} catch (Exception e) {
			
		}
    	Log.e("TAG", "PA_BAIDU_SDK:"+baiduAppId);
		return baiduAppId;
    	
    }

    public static String[] getTodayAid(Context context){

        String[] aids = new String[0];
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            String  aid  = appInfo.metaData.getString("PA_TOUTIAO_SDK");
            // A value such as "123:456" yields {"123", "456"}; a missing or empty value, or a
            // failed lookup, leaves an empty array.
            if (aid != null && !aid.equals(""))
                aids = aid.split(":");

        }catch (Exception e){

        }

        return  aids;

    }

    public static String[] getGuangAid(Context context){

        String[] aids = new String[0];
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            String  aid  = appInfo.metaData.getString("PA_GUANGTOU_SDK");
            // Same splitting as getTodayAid, applied to the PA_GUANGTOU_SDK key.
            if (aid != null && !aid.equals(""))
                aids = aid.split(":");

        }catch (Exception e){

        }

        return  aids;

    }

    /**
     * 获取manifest 中头条名称
     */
    public static String getAppName(Context context) {
        String app_name = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Returns "" when the lookup throws, but null when the key is simply absent.
            app_name = appInfo.metaData.getString("PA_TODAY_NAME");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return app_name;
    }


}
