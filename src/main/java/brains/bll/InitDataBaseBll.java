/*
 * Pass-through to InitDataBaseDal that fixes the database name to "brains" when opening a helper,
 * and forwards close requests.
 */
package brains.bll;

import android.content.Context;

import brains.dal.InitDataBaseDal;

import db.common.myDBHelper;

public class InitDataBaseBll{
	public static myDBHelper getMyDbHelper(Context context) throws Exception
	{
		return InitDataBaseDal.getMyDbHelper(context, "brains");
	}
	public static void Close_DB(myDBHelper dbhp) throws Exception
	{
		InitDataBaseDal.Close_DB(dbhp);
	}
}
