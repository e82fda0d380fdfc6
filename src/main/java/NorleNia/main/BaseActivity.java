/*
 * Base activity for the app's screens. initThis opens the shared database helper and then runs the
 * three subclass hooks in a fixed order. onDestroy closes that helper after the framework
 * teardown.
 */
package NorleNia.main;

import android.app.Activity;

import brains.bll.InitDataBaseBll;

import db.common.myDBHelper;

import util.common.MyLog;

public abstract class BaseActivity extends Activity {
	/**
	 * 全局公用数据库操作层接口~
	 */
	public myDBHelper myDbHelper;

	/**
	 * 初始化信息~
	 */
	public void initThis() {
		try {
			myDbHelper = InitDataBaseBll.getMyDbHelper(BaseActivity.this);// 得到数据库接口~
			// Controls are looked up first because later hooks attach listeners to them, as index
			// does with its list.
			initControl();//重要控件始化~
			initControlListener();// 初始化事件~
			initCreateOther();//初始化其他信息~
		} catch (Exception e) {
		}
	}
	

	/**
	 * 初始化涉及到的控件~
	 */
	public abstract void initControl();

	/**
	 *  对控件的事件初始化
	 */
	public abstract void initControlListener();

	/**
	 * 初始化其他信息
	 */
	public abstract void initCreateOther();
	//在退出的时候关闭数据库接口
	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			InitDataBaseBll.Close_DB(myDbHelper);
			MyLog.WriteLog("xiao hui");
		} catch (Exception e) {
			MyLog.WriteLog(e.getMessage());
		}
	}

}
