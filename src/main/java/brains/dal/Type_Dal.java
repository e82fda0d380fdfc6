package brains.dal;

import android.database.Cursor;

import db.common.myDBHelper;

import util.common.InitDataBase;

public class Type_Dal {
	/**
	 * All type rows, as the name says; the string that TypeBll passes is not used.
	 */
	public static Cursor selectAll(myDBHelper dbhp, String unused) throws Exception
	{
		return dbhp.fetchAllNotes(InitDataBase.table_type);
	}
}
