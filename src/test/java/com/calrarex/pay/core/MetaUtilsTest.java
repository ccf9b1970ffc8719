/*
 * Checks how MetaUtils reads manifest meta-data, chooses a device id and spots fast repeated
 * clicks. Before each test a fresh Bundle is installed as the app's meta-data, so each test fills
 * in only the keys it needs.
 */
package com.calrarex.pay.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetaUtilsTest {

    private Application context;
    private Bundle metaData;

    @Before
    public void giveMetaData() {
        context = RuntimeEnvironment.getApplication();
        metaData = new Bundle();
        // Robolectric's package manager hands back its live PackageInfo, so later puts on this
        // Bundle are what MetaUtils sees.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void appKeyIsReadAsIntOrString() {
        metaData.putInt("PA_APP_KEY", 9071);
        assertEquals("9071", MetaUtils.getAppKey(context));

        // Putting a String under the same key replaces the int, so both read paths are covered.
        metaData.putString("PA_APP_KEY", "k-9071");
        assertEquals("k-9071", MetaUtils.getAppKey(context));
    }

    @Test
    public void listsAndMissingSettings() {
        // Colon-separated lists are split into parts: 11:22:33 gives three ids.
        metaData.putString("PA_TOUTIAO_SDK", "11:22:33");
        metaData.putInt("PA_GAME_ID", 45);
        assertArrayEquals(new String[] {"11", "22", "33"}, MetaUtils.getTodayAid(context));
        assertEquals(45, MetaUtils.getGameId(context));

        // Missing keys give an empty list, the text "0", null, and "0" again.
        assertArrayEquals(new String[0], MetaUtils.getGuangAid(context));
        assertEquals("0", MetaUtils.getQdCode(context));
        assertNull(MetaUtils.getDownAppUrl(context));
        assertEquals("0", MetaUtils.getAppKey(context));
    }

    @Test
    public void deviceIdFallsBackWithoutPhonePermission() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The fake device id is set, but without READ_PHONE_STATE, MetaUtils must return some
        // other non-empty value.
        shadowOf(telephony).setDeviceId("867530900000001");

        String fallback = MetaUtils.getIMEI(context);
        assertFalse(fallback.isEmpty());
        assertNotEquals("867530900000001", fallback);

        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("867530900000001", MetaUtils.getIMEI(context));
    }

    @Test
    public void secondClickWithinHalfASecondIsFast() {
        // The first call is not fast. The second comes within the half-second window named in the
        // test.
        assertFalse(MetaUtils.isFastClick());
        assertTrue(MetaUtils.isFastClick());
    }
}
