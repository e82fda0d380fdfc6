/*
 * Returns a cursor over key table rows that match the caller's where text, read through the
 * helper.
 */
package brains.dal;

import android.database.Cursor;

import db.common.myDBHelper;

import util.common.InitDataBase;

public class KeyDal {
	public static Cursor selectWhere(myDBHelper dbhp, String whereStr) throws Exception
	{
		return dbhp.fetchNote(InitDataBase.table_key, whereStr);
	}
}
