/*
 * Robolectric tests of the SQLite helper and the database setup code. The quiz database must hold
 * 10 types, 100 subjects and 100 keys, each subject and key linked to an existing parent, whether
 * it is opened fresh, reopened, or upgraded from an older version.
 * helperReadsWritesAndManagesTables runs every myDBHelper method on a scratch notes database. It
 * checks the false or null results for bad SQL and that calls after closeConnection still work.
 * The last test checks which tag MyLog writes under.
 */
package db.common;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import brains.bll.InitDataBaseBll;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.common.MyLog;
import util.common.config;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
	Context context = RuntimeEnvironment.getApplication();

	static int count(myDBHelper db, String sql) {
		Cursor c = db.SelectTable(sql);
		// Reads column 0 without moveToFirst, so it relies on SelectTable returning a cursor
		// already on its first row.
		return c.getInt(0);
	}

	static void assertSeeded(myDBHelper db) {
		assertEquals(10, count(db, "select count(*) from type"));
		assertEquals(100, count(db, "select count(*) from subject"));
		assertEquals(100, count(db, "select count(*) from key"));
		// Join counts equal to the table counts show that no subject lacks its type and no key
		// lacks its subject.
		assertEquals(100, count(db, "select count(*) from subject s join type t on s.typeid = t._id"));
		assertEquals(100, count(db, "select count(*) from key k join subject s on k.subjectid = s._id"));
		Cursor answer = db.SelectTable("select k.content from key k join subject s on k.subjectid = s._id where s._id = 13");
		assertEquals("火葬", answer.getString(0));
	}

	@Test
	public void firstOpenSeedsLinkedRowsAndSecondOpenAddsNone() throws Exception {
		// The second and third opens, including the one-argument constructor, must still see 100
		// rows, so seeding runs only once.
		myDBHelper first = InitDataBaseBll.getMyDbHelper(context);
		assertSeeded(first);
		InitDataBaseBll.Close_DB(first);
		assertSeeded(InitDataBaseBll.getMyDbHelper(context));
		assertSeeded(new myDBHelper(context));
	}

	@Test
	public void anOlderVersionIsDroppedAndReseeded() throws Exception {
		// A version-2 file with a stale type table. Opening it through the setup code must drop
		// and reseed it, so types count 10, not 11.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("brains"), null);
		old.execSQL("create table type (_id INTEGER PRIMARY KEY autoincrement, content TEXT)");
		old.execSQL("insert into type (content) values ('old')");
		old.setVersion(2);
		old.close();
		assertSeeded(InitDataBaseBll.getMyDbHelper(context));
	}

	@Test
	public void helperReadsWritesAndManagesTables() throws Exception {
		myDBHelper db = new myDBHelper(context, "notes");
		assertTrue(db.createTable("create table note (_id INTEGER PRIMARY KEY autoincrement, content TEXT)"));
		ContentValues values = new ContentValues();
		values.put("content", "a");
		long a = db.InsertData("note", values);
		values.put("content", "b");
		long b = db.InsertData("note", values);

		assertEquals(2, db.fetchAllNotes("note").getCount());
		// Column 1 is content; the lookup takes a column name and a value.
		assertEquals("b", db.fetchNote("note", "_id", b).getString(1));
		assertEquals("a", db.fetchNote("note", "content='a'").getString(1));
		// The full query form with distinct, columns, selection arguments and a limit of "1".
		assertEquals(1, db.fetchNote(true, "note", new String[] { "content" }, "_id=?", new String[] { "" + a }, null, null, "1").getCount());

		values.put("content", "c");
		assertTrue(db.updateData("note", values, "_id", a));
		// An update reports whether any row changed, and no row has id 99.
		assertFalse(db.updateData("note", values, "_id", 99));
		assertEquals("c", db.fetchNote("note", "_id", a).getString(1));
		assertTrue(db.deleteData("note", "_id", "" + a));
		// The row is already gone, so the second delete matches nothing and returns false.
		assertFalse(db.deleteData("note", "_id", "" + a));
		assertTrue(db.execDataHandle("insert into note (content) values ('d')"));
		// SQL errors are caught and turned into false.
		assertFalse(db.execDataHandle("insert into nothing values (1)"));
		assertTrue(db.deleteDataAll("note"));
		// Deleting all rows of an empty table returns false.
		assertFalse(db.deleteDataAll("note"));
		assertEquals(0, db.SelectTable("select * from note").getCount());

		// A query on a missing table returns null rather than throwing.
		assertNull(db.SelectTable("select * from nothing"));
		assertFalse(db.createTable("create table"));
		assertFalse(db.dropTable(""));
		assertFalse(db.dropTable(null));
		db.closeConnection();
		// After closeConnection the next call works again, and the insert returns a positive row
		// id.
		assertTrue(db.InsertData("note", values) > 0);
		db.closeConnection();
		assertEquals(1, db.SelectTable("select * from note").getCount());
		assertTrue(db.dropTable("note"));
		// No row named note is left in sqlite_master after the drop.
		assertEquals(0, count(db, "select count(*) from sqlite_master where name = 'note'"));
	}

	@Test
	public void myLogWritesUnderConfigTagOrTheCallersTag() {
		MyLog.WriteLog("one");
		MyLog.WriteLog("other", "two");
		List<ShadowLog.LogItem> mine = ShadowLog.getLogsForTag(config.TAG);
		assertEquals("one", mine.get(mine.size() - 1).msg);
		// The one-argument WriteLog writes at VERBOSE level under config.TAG.
		assertEquals(Log.VERBOSE, mine.get(mine.size() - 1).type);
		assertEquals("two", ShadowLog.getLogsForTag("other").get(0).msg);
	}
}
