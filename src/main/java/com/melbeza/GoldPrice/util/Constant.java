/*
 * Holds app-wide static values; the static initializer loads the native keys library and fills
 * mainData and URL_MAIN from a native string.
 */
package com.melbeza.GoldPrice.util;

import android.util.Base64;

import java.io.Serializable;

public class Constant implements Serializable {

    private static final long serialVersionUID = 1L;

    public static String mainData = "";
    public static String URL_MAIN = "";
    public static int adsCount = 2;
    public static int adsShow = 3;


    static {
        System.loadLibrary("keys");
        // Must run after loadLibrary, because getMain is native; the Base64-decoded text is then
        // copied into URL_MAIN.
        mainData = new String(Base64.decode(getMain(), Base64.DEFAULT));
        URL_MAIN = mainData;
    }

    public static native String getMain();

}
