package brains.dal;

import android.database.Cursor;

import db.common.myDBHelper;

import util.common.InitDataBase;

public class Type_Dal {
	/**
	 * All type rows; whereStr narrows them when it is not empty.
	 */
	public static Cursor selectAll(myDBHelper dbhp, String whereStr) throws Exception
	{
		return dbhp.fetchNote(InitDataBase.table_type, whereStr);
	}
}
