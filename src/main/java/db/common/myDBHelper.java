/*
 * Wraps one Android SQLite database opened through myDBSqlliteHelper and keeps a single writable
 * handle in mDb, which every query and write method reopens on demand before use. The raw-SQL
 * methods (SelectTable, execDataHandle, createTable, dropTable) catch failures, log them under
 * "myTag" and report them by return value. The fetchNote chain and the update, delete and insert
 * methods let exceptions reach the caller instead. Each fetchNote overload fills one more
 * parameter with null until the fullest one calls SQLiteDatabase.query. closeConnection releases
 * the handle, and any later call opens it again.
 */
package db.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import util.common.InitDataBase;

public class myDBHelper {
	private myDBSqlliteHelper dbHelper;
	private SQLiteDatabase mDb = null;
	private Context mCtx;

	public myDBHelper(Context context) {
		this(context, InitDataBase.DBNAME);
	}

	public myDBHelper(Context context, String DataBaseName) {
		this.mCtx = context;
		try {
			// In a new instance mDb is still null, so the helper is always created here.
			if (mDb == null) {
				dbHelper = new myDBSqlliteHelper(context, DataBaseName);
				// Open failures are logged and swallowed inside openDataBase, so construction
				// still succeeds with mDb null and the next call tries again.
				openDataBase();
			}
		} catch (Exception ex) {
			Log.v("myTag", "sqllite create nullity");
		}
	}

	private void openDataBase() {
		try {
			// Reopens both after closeConnection has nulled the handle and when the handle was
			// closed without being nulled.
			if (mDb == null || mDb.isOpen() == false) {
				mDb = dbHelper.getWritableDatabase();
				Log.v("myTag", "sqllite open ok");
			}
		} catch (Exception ex) {
			Log.v("myTag", "sqllite open nullity");
		}
	}

	public void closeConnection() {
		if (mDb != null && mDb.isOpen()) {
			mDb.close();
			// Nulling the handle lets openDataBase reopen it on the next call.
			mDb = null;
		}
	}

	private void execSql(String SQL) throws Exception {
		openDataBase();
		mDb.execSQL(SQL);
	}

	/**
	 * Returns the cursor already moved to its first row, or null if opening or the query threw; an
	 * empty result still comes back as a cursor and is only logged.
	 */
	public Cursor SelectTable(String SQL) {
		Cursor mCursor = null;
		try {
			openDataBase();
			mCursor = mDb.rawQuery(SQL, null);
			Log.v("myTag", "SelectTable_OK：" + SQL);
			if (mCursor.moveToFirst() == false) {
				Log.v("myTag", "SelectTable not data：" + SQL);
			}
		} catch (Exception ex) {
			Log.v("myTag", "SelectTable nullity" + SQL);
		}
		return mCursor;
	}

	public boolean execDataHandle(String SQL) {
		try {
			execSql(SQL);
			Log.v("myTag", "sql Handle  ok" + SQL);
			return true;
		} catch (Exception ex) {
			Log.v("myTag", "sql Handle nullity" + SQL);
			return false;
		}
	}

	public boolean createTable(String SQL) {
		try {
			execSql(SQL);
			Log.v("myTag", "sqllite create table ok");
			return true;
		} catch (Exception ex) {
			Log.v("myTag", "sqllite create table nullity" + SQL);
			return false;
		}
	}

	public boolean dropTable(String TableName) {
		if (TableName == null || TableName.length() == 0) {
			return false;
		} else {
			// With IF EXISTS, a missing table still counts as success and returns true.
			String DROP_TABLE = "DROP TABLE IF EXISTS " + TableName;
			try {
				execSql(DROP_TABLE);
				Log.v("myTag", "DROP table ok");
				return true;
			} catch (Exception ex) {
				Log.v("myTag", "DROP table nullity" + DROP_TABLE);
				return false;
			}
		}
	}

	public Cursor fetchAllNotes(String TableName) throws Exception {
		return fetchNote(false, TableName, null, null, null, null, null, null);

	}

	public Cursor fetchNote(String TableName, String whereStr) throws Exception {
		return fetchNote(TableName, null, whereStr);
	}

	public Cursor fetchNote(String TableName, String KeyName, long rowId)
			throws Exception {
		// For KeyName "id" and rowId 5, the where clause becomes "id=5".
		return fetchNote(TableName, null, KeyName + "=" + rowId);
	}

	public Cursor fetchNote(String TableName, String[] columns, String wheres)
			throws Exception {
		return fetchNote(false, TableName, columns, wheres, null);
	}

	public Cursor fetchNote(boolean isDistinct, String TableName,
			String[] columns, String wheres) throws Exception {
		return fetchNote(isDistinct, TableName, columns, wheres, null);
	}

	public Cursor fetchNote(boolean isDistinct, String TableName,
			String[] columns, String wheres, String[] selectionArgs)
			throws Exception {
		return fetchNote(isDistinct, TableName, columns, wheres, selectionArgs,
				null);
	}

	public Cursor fetchNote(boolean isDistinct, String TableName,
			String[] columns, String wheres, String[] selectionArgs,
			String groupBy) throws Exception {
		return fetchNote(isDistinct, TableName, columns, wheres, selectionArgs,
				groupBy, null);
	}

	public Cursor fetchNote(boolean isDistinct, String TableName,
			String[] columns, String wheres, String[] selectionArgs,
			String groupBy, String orderBy) throws Exception {
		return fetchNote(isDistinct, TableName, columns, wheres, selectionArgs,
				groupBy, orderBy, null);

	}

	public Cursor fetchNote(boolean isDistinct, String TableName,
			String[] columns, String wheres, String[] selectionArgs,
			String groupBy, String orderBy, String rownum) throws Exception {
		openDataBase();
		// The having argument is always null here, and rownum is passed as the limit, for example
		// "10".
		Cursor mCursor = mDb.query(isDistinct, TableName, columns, wheres,
				selectionArgs, groupBy, null, orderBy, rownum);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	public boolean updateData(String TableName, ContentValues args,
			String KeyName, long rowId) throws Exception {
		openDataBase();
		// Returns true only when at least one row changed, so an unmatched rowId gives false.
		return mDb.update(TableName, args, KeyName + "=" + rowId, null) > 0;
	}

	public boolean deleteData(String TableName, String KeyName, String rowId)
			throws Exception {
		openDataBase();
		// rowId is inserted verbatim, so KeyName "id" with "7" deletes where "id=7".
		return mDb.delete(TableName, KeyName + "=" + rowId, null) > 0;
	}

	public boolean deleteDataAll(String TableName) throws Exception {
		openDataBase();
		// A null where clause deletes every row; an already empty table gives false.
		return mDb.delete(TableName, null, null) > 0;
	}

	public long InsertData(String TableName, ContentValues args)
			throws Exception {
		openDataBase();
		// Returns the new row id, or -1 when SQLiteDatabase.insert fails.
		return mDb.insert(TableName, null, args);
	}
}
