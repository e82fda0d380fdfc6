package com.l.adlib_android;

import android.os.Build;

/*Device Info sent with each ad request; uid, operator and connectionType stay 0 until a caller sets them*/
public class device {
	public static long uid = 0;
	public static String model = Build.MODEL;
	public static String sdk = String.valueOf(Build.VERSION.SDK_INT);
	public static byte operator = 0;
	public static byte connectionType = 0;
}
