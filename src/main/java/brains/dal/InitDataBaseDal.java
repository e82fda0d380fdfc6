package brains.dal;

import android.content.Context;

import db.common.myDBHelper;

public class InitDataBaseDal {
	/**
	 * Opens the named database, creating and seeding it on first open.
	 */
	public static myDBHelper getMyDbHelper(Context context, String dbName) throws Exception
	{
		return new myDBHelper(context, dbName);
	}
	public static void Close_DB(myDBHelper dbhp) throws Exception
	{
		dbhp.closeConnection();
	}
}
