/*
 * Holds app-wide constants; MyLog's one-argument WriteLog reads the tag.
 */
package util.common;

/**
 * 程序全局配置文件
 */
public class config {

	public static final String TAG = "myTag";

}
