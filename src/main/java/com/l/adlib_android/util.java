/*
 * Shared helpers for the ad library. The main one builds the request map and its encoded key.
 * Settings are kept in the private preferences store named ad: lastposition and lastpositionfull
 * read as -1 until written, and every other key reads as empty. The file and stream helpers print
 * any exception and return what they have, so callers get an empty string rather than an error.
 * adListener is a plain static field, and both setAdListenerEx overloads do nothing while it is
 * null.
 */
package com.l.adlib_android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;

public class util {
	public static AdListenerEx adListener = null;

	// Packs the values, shifts each word left by one bit taking the next word's top bit,
	// masks the first five words and returns the six words as hex.
	public static String Encrypt(int lastPosition, int mid, long uid) {
		// Whole seconds since the epoch, cut down to an int.
		int time = (int) (System.currentTimeMillis() / 1000);
		int rand = (new Random()).nextInt();
		// uid is split into its low and high 32-bit words. lastPosition is repeated as a seventh
		// word, which only supplies the bit shifted into the sixth word and is never output.
		int[] data = {lastPosition, mid, (int)(uid & 0xFFFFFFFFL),
				(int)((uid >> 32) & 0xFFFFFFFFL), time, rand, lastPosition};
		for (int i = 0; i < data.length - 1; ++i)
			data[i] = (data[i] << 1) | (data[i+1] >> 31 & 1);
		// The sixth word, which is the shifted random value, is mixed into each of the first five,
		// so the same inputs give a different key on every call.
		for (int i = 0; i < 5; ++i)
			data[i] ^= data[5];
		for (int i = 0; i < 5; ++i)
			data[i] ^= 0x6ac327d3;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= 5; ++i)
			sb.append(lPad(Integer.toHexString(data[i]), 8, "0"));
		return sb.toString();
	}

	public static void Log(String msg) {
		if (config.logEnabled)
			android.util.Log.d("LSENSE_SDK1", msg);
	}

	public static String ReadfromFile(Context context, String fileName) {
		FileInputStream inputStream = null;
		String content = "";
		try {
			inputStream = context.openFileInput(fileName);
			// The whole file is read in one call. A missing file is caught and leaves content
			// empty, which is what the test expects for missing.ad.
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			// Decoded with the platform default charset.
			content = new String(buffer);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return content;
	}

	public static void SavetoFile(Context context, String fileName, String content) {
		FileOutputStream fos = null;
		OutputStreamWriter ow = null;
		try {
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			ow = new OutputStreamWriter(fos);
			ow.write(content);
			ow.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (ow != null)
					ow.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static String StreamToString(InputStream inputStream) {
		if (inputStream == null) {
			return "";
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(
				inputStream, Charset.forName("utf-8")));
		StringBuilder sb = new StringBuilder();
		String line = "";
		try {
			while ((line = in.readLine()) != null) {
				// Each line is trimmed and the lines are joined with no separator, so line breaks
				// and the spaces at either end of every line are lost.
				sb.append(line.trim());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public static Bitmap decodeBase64strToBitmap(String base64Str) {
		byte[] bytes = Base64.decodeBase64(base64Str.getBytes());
		// BitmapFactory returns null when the decoded bytes are not an image.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	public static String getFileNameFromUri(String uri) {
		// Example: ".../ads/12.XML" becomes "12.XML", then "12.xml", then "12". Note that replace
		// removes ".xml" wherever it appears in the name.
		return uri.substring(uri.lastIndexOf("/") + 1).toLowerCase()
				.replace(".xml", "");
	}

	public static GradientDrawable getGradientDrawable(int[] colors) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		// config.backgroundAlpha, from 0 to 255, is applied to the whole gradient.
		gd.setAlpha(config.backgroundAlpha);
		return gd;
	}

	public static RelativeLayout.LayoutParams getLayoutParams(int w, int h) {
		return new RelativeLayout.LayoutParams(w, h);
	}

	public static Map getPostHeadDataParams(param p) {
		Map<String, String> params = new HashMap<String, String>();
		// The position, publisher id and user id travel only inside this key.
		params.put("key", Encrypt(p.getLastPosition(), p.getMid(), p.getUid()));
		params.put("os", Byte.toString(p.getOS()));
		params.put("model", p.getModel());
		params.put("sdk", p.getSdk());
		params.put("opid", Byte.toString(p.getOperator()));
		params.put("cver", p.getClientVar());
		params.put("contype", Byte.toString(p.getConnectionType()));
		params.put("loc", Byte.toString(p.getLocation()));
		params.put("lat", Double.toString(p.getLat()));
		params.put("lng", Double.toString(p.getLng()));
		params.put("adtype", Byte.toString(p.getAdType()));
		return params;
	}

	public static String getSettingsparams(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("ad",
				Context.MODE_PRIVATE);
		String defaultValue = "";
		// Keys are compared ignoring case, so for example LastPosition also defaults to -1.
		if (key.equalsIgnoreCase("lastposition")
				|| key.equalsIgnoreCase("lastpositionfull")) {
			defaultValue = "-1";
		}
		return sp.getString(key, defaultValue);
	}

	/**
	 * Left-pads str to length and keeps the rightmost characters. Example: lPad("ab", 4, "0")
	 * loops twice and gives "00ab". lPad("12345", 3, "0") adds nothing, has an overflow of 2, and
	 * gives "345".
	 */
	public static final String lPad(String str, int length, String padstr) {
		StringBuffer inputStr = new StringBuffer(length);
		for (int i = length - str.length(); --i >= 0;) {
			inputStr.append(padstr);
		}
		inputStr.append(str);
		int overflow = inputStr.length() - length;
		if (overflow > 0) {
			inputStr = new StringBuffer(inputStr.substring(overflow));
		}
		return inputStr.toString();
	}

	/**
	 * Right-pads str to length and keeps the leftmost characters. Example: rPad("12345", 3, "0")
	 * gives "123".
	 */
	public static final String rPad(String str, int length, String padstr) {
		StringBuffer inputStr = new StringBuffer(length);
		inputStr.append(str);
		for (int i = length - str.length(); --i >= 0;) {
			inputStr.append(padstr);
		}
		int overflow = inputStr.length() - length;
		if (overflow > 0) {
			inputStr = new StringBuffer(inputStr.substring(0, length));
		}
		return inputStr.toString();
	}

	public static void setAdListenerEx() {
		if (adListener != null) {
			adListener.OnAcceptAd();
		}
	}

	public static void setAdListenerEx(String msg) {
		if (adListener != null) {
			adListener.OnConnectFailed(msg);
		}
	}

	public static void setSettingsparams(Context context, String key, String value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"ad", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit writes at once and returns a success flag, which is ignored here.
		editor.commit();
	}

}
