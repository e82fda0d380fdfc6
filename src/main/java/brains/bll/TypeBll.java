/*
 * Returns Type_Dal's cursor of all types, which the home list displays.
 */
package brains.bll;

import android.database.Cursor;

import brains.dal.Type_Dal;

import db.common.myDBHelper;

public class TypeBll {
	public static Cursor selectAll(myDBHelper dbhp)throws Exception
	{
		return Type_Dal.selectAll(dbhp, "");
	}
}
