/*
 * Stores each ad position's settings as a JSON record in an MMKV store, keyed by the position's
 * enum name, and uses that record to limit ads to a number of shows and clicks per day. canShowAd
 * reads the record, starts a new daily window when the saved timestamp is not from today, decides
 * from the counters and writes the record back. updateAdStats adds show and click increments to
 * the same record. The class also reports ad revenue to the app-events logger as a purchase and
 * logs the device's advertising ID.
 */
package com.bririrex.android.qrcode.app.xads;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.dao.PositionAdsInfo;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;

public abstract class AdHelper {

    /**
     * MMKV store ID shared by every read and write below, so all three methods see the same
     * per-position records.
     */
    private static final String AD_POSITION_CONFIG_KEY = "key_ads_position_config";

    /**
     * 将广告收入（单位为百万分之一）作为购买事件上报
     */
    public static void logAdRevenue(AdValue adValue) {
        // Converts micros to whole currency units, e.g. 1500000 becomes 1.5. Dividing by a power
        // of ten always ends in a finite decimal, so divide without a rounding mode cannot throw
        // here.
        BigDecimal purchaseAmount = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1000000));
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise,
        // and nothing here catches it.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        AppEventsLogger.newLogger(QrApplication.instance).logPurchase(purchaseAmount, currency);
        LogUtils.i("ADS_VALUE_","广告PaidEvent--purchaseAmount--" + purchaseAmount);
    }

    public static PositionAdsInfo getPositionAdsInfo(AdPosition adPosition) {
        try{
            MMKV kv = MMKV.mmkvWithID(AD_POSITION_CONFIG_KEY);
            String adsInfoJSON = kv.decodeString(adPosition.name());
            PositionAdsInfo positionAdsInfo = JSON.parseObject(adsInfoJSON, PositionAdsInfo.class);
            return positionAdsInfo;
        }catch (Exception e){
            // Any read or parse failure becomes null, so callers must handle a null result as well
            // as a missing record.
            e.printStackTrace();
            return null;
        }
    }

    public static void fetchGaid(Context context) {
        // Try to get the AdvertisingIdClient.Info object
        AdvertisingIdClient.Info idInfo = null;
        try {
            // A blocking call to Play services, so callers should run this method off the main
            // thread.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            Log.e("getGAID", "IOException");
        } catch (GooglePlayServicesNotAvailableException e) {
            // Google Play Services not available on the device
            Log.e("getGAID", "GooglePlayServicesNotAvailableException");
        } catch (Exception e) {
            Log.e("getGAID", "Exception:" + e.toString());
        }

        // If the idInfo object is not null, extract the GAID
        if (idInfo != null) {
            // The ID is only logged; it is neither stored nor returned.
            String gaid = idInfo.getId();
            Log.w("getGAID", "gaid:" + gaid);
        }
    }

    public static boolean canShowAd(AdPosition position){
        try{
            MMKV kv = MMKV.mmkvWithID(AD_POSITION_CONFIG_KEY);
            String adsInfoJSON = kv.decodeString(position.name());
            PositionAdsInfo positionAdsInfo = JSON.parseObject(adsInfoJSON, PositionAdsInfo.class);
            // A position with no stored record is never shown.
            if(positionAdsInfo == null) {
                return false;
            }

            // Only the value 1 enables the position; any other value blocks it.
            if(positionAdsInfo.getIsShow() != 1) {
                return false;
            }

            int maxClickTimes = positionAdsInfo.getAdsClickTimesLimit();
            int maxShowTimes = positionAdsInfo.getAdsShowTimesLimit();
            int clickTimes = positionAdsInfo.getAdsClickTimes();
            int showTimes = positionAdsInfo.getAdsShowTimes();
            long showTimeFlag = positionAdsInfo.getAdsShowTimeFlag();

            // The first check for a position only records the current time and allows the ad
            // without looking at the limits.
            if (showTimeFlag == 0L) {
                positionAdsInfo.setAdsShowTimeFlag(Calendar.getInstance().getTime().getTime());
                String adsInfo = JSON.toJSONString(positionAdsInfo);
                kv.encode(position.name(), adsInfo);
                return true;
            } else if (!TimeUtils.isToday(showTimeFlag)) {
                // 新一天：重置计数
                positionAdsInfo.setAdsClickTimes(0);
                // A timestamp from an earlier day starts a new window, and the refreshed timestamp
                // sends later checks today to the limit branch.
                positionAdsInfo.setAdsShowTimes(0);
                positionAdsInfo.setCanShow(true);
                positionAdsInfo.setAdsShowTimeFlag(Calendar.getInstance().getTime().getTime());

                String adsInfo = JSON.toJSONString(positionAdsInfo);
                kv.encode(position.name(),adsInfo);
                return true;
            } else {
                // Both limits are strict, so with a show limit of 5 a count of 4 still allows the
                // ad and a count of 5 blocks it.
                if (clickTimes < maxClickTimes && showTimes < maxShowTimes) {
                    positionAdsInfo.setCanShow(true);
                    String adsInfo = JSON.toJSONString(positionAdsInfo);
                    kv.encode(position.name(),adsInfo);

                    return true;
                } else {
                    // 已达到当日最大广告限制次数
                    positionAdsInfo.setCanShow(false);
                    String adsInfo = JSON.toJSONString(positionAdsInfo);
                    kv.encode(position.name(),adsInfo);
                    return false;
                }
            }
        }catch (Exception e){
            // Unlike getPositionAdsInfo, an error here allows the ad.
            e.printStackTrace();
            return true;
        }

    }

    /**
     * A value of -1 leaves its field unchanged, counts are added rather than set, and the
     * timestamp is replaced; e.g. (position, 1, -1, -1) adds one show only.
     */
    public static void updateAdStats(AdPosition position, int showTimes, int clickTimes, long showTimeFlag){
        MMKV kv = MMKV.mmkvWithID(AD_POSITION_CONFIG_KEY);
        String adsInfoJSON = kv.decodeString(position.name());
        PositionAdsInfo positionAdsInfo = JSON.parseObject(adsInfoJSON, PositionAdsInfo.class);
        // With no record stored for the position, nothing is written and the stats are not
        // tracked.
        if(positionAdsInfo == null) return;
        if(clickTimes != -1) positionAdsInfo.setAdsClickTimes(positionAdsInfo.getAdsClickTimes() + clickTimes);
        if(showTimes != -1) positionAdsInfo.setAdsShowTimes(positionAdsInfo.getAdsShowTimes() + showTimes);
        if(showTimeFlag != -1) positionAdsInfo.setAdsShowTimeFlag(showTimeFlag);
        String adsInfo = JSON.toJSONString(positionAdsInfo);
        kv.encode(position.name(),adsInfo);
        LogUtils.i("ADS_POSITION_CONFIG", "--NEW--" + position.name() + "---" +adsInfo);
    }
}
