/*
 * Passes a caller-built where string unchanged to SubjectDal and returns the resulting cursor.
 */
package brains.bll;

import android.database.Cursor;

import brains.dal.SubjectDal;

import db.common.myDBHelper;

public class SubjectBll 
{
	public static Cursor selectWhere(myDBHelper dbhp, String whereStr) throws Exception
	{
		return SubjectDal.selectWhere(dbhp, whereStr);		
	}
}
