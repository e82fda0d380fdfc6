/*
 * Writes messages to Android logcat at verbose level, using either the shared config tag or a tag
 * the caller supplies.
 */
package util.common;

import android.util.Log;

public class MyLog {
	
	/**
	 * 输出日志
	 * 控制等级在这进行设置Log.v,Log.e,Log.d等可控制输出等级
	 */
	public static void WriteLog(String log){
			Log.v(config.TAG,log);
	}
	
	/**
	 * 输出日志TAG
	 */
	public static void WriteLog(String tag,String log){
			Log.v(tag,log);
	}
}
