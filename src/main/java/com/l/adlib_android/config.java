package com.l.adlib_android;

import android.graphics.Color;

/*Ad Library Settings*/
public class config {
	// publisher id sent in every ad request key
	public static int mid = 0;
	public static int textColor = Color.WHITE;
	public static boolean logEnabled = false;
	// alpha of the pressed text ad's background, 0 to 255
	public static int backgroundAlpha = 200;
}
