/*
 * Passes a caller-built where string unchanged to KeyDal and returns its cursor.
 */
package brains.bll;

import android.database.Cursor;

import brains.dal.KeyDal;

import db.common.myDBHelper;

public class KeyBll 
{
	public static Cursor selectWhere(myDBHelper dbhp, String whereStr) throws Exception
	{
		return KeyDal.selectWhere(dbhp, whereStr);				
	}
}
