/*
 * Shared ad settings: unit ID strings for the ad code, and a flag that gates the banner.
 */
package com.ixtelin.forwhatsapp;

public class Anty_const {
	public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_NATIVE_AD_UNIT_ID";
    public static boolean isActive_adMob  =true;

}
