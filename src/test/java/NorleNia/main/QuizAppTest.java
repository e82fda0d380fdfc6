/*
 * Robolectric tests that drive the quiz screens against the database that is seeded on first open.
 * The screens covered are the levels list (index), a level's question list (SubjectInfo), the
 * answer dialog, the answer screen (KeyInfo) and SubjectContent. openLevel builds the levels
 * screen, long-presses a row, and starts SubjectInfo from the intent that press recorded, so these
 * tests depend on a long press opening a level. The expected texts and ids are rows of the seeded
 * data. The last test checks that every BaseActivity screen closes its helper's database when it
 * is destroyed.
 */
package NorleNia.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {

	/**
	 * Reads the text of the TextView with the given id inside a list row.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	SubjectInfo openLevel(int position) {
		index levels = Robolectric.buildActivity(index.class).setup().get();
		ListView list = levels.listView;
		View row = list.getChildAt(position);
		// Calls the listener directly with the row, its position and its adapter id, as a real
		// long press would.
		list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
		// The recorded intent is reused to start SubjectInfo, so its extras such as typeid reach
		// the screen.
		Intent started = shadowOf(levels).getNextStartedActivity();
		assertEquals(SubjectInfo.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(SubjectInfo.class, started).setup().get();
	}

	@Test
	public void levelsScreenListsTheTenLevels() {
		ListView list = Robolectric.buildActivity(index.class).setup().get().listView;
		assertEquals(10, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row, whatever the ListView has laid
		// out.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("秀才一级", text(first, R.id.content));
		assertEquals("1", text(first, R.id.sysid));
		// sysid carries the row id but stays hidden, so the test can read it even though the user
		// never sees it.
		assertEquals(View.GONE, first.findViewById(R.id.sysid).getVisibility());
		assertEquals("状元--金榜题名", text(list.getAdapter().getView(9, null, list), R.id.content));
	}

	@Test
	public void longPressOnALevelListsItsQuestions() {
		SubjectInfo questions = openLevel(1);
		// Position 1 is the second level, whose type id 2 is passed as a string extra.
		assertEquals("2", questions.getIntent().getStringExtra("typeid"));
		ListView list = questions.listView;
		assertEquals(10, list.getAdapter().getCount());
		View third = list.getAdapter().getView(2, null, list);
		assertEquals("3. 人在什么情况下会七窍生烟?", text(third, R.id.content));
		// With ten questions per level, question 3 of level 2 is subject (2-1)*10+3 = 13.
		assertEquals("13", text(third, R.id.sysid));
	}

	@Test
	public void answerButtonConfirmsThenShowsTheAnswer() {
		ListView list = openLevel(1).listView;
		View third = list.getAdapter().getView(2, null, list);

		third.findViewById(R.id.ItemImage).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("查看答案", shadowOf(confirm).getTitle().toString());
		// Cancelling must not open another dialog: after the looper idles, the latest dialog is
		// still the confirmation.
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work posted to the main thread by the button handler before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(confirm, ShadowAlertDialog.getLatestAlertDialog());

		third.findViewById(R.id.ItemImage).performClick();
		// Confirming this time opens the answer dialog with subject 13's key.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("答案", shadowOf(answer).getTitle().toString());
		assertEquals("火葬", shadowOf(answer).getMessage().toString());
	}

	KeyInfo answerScreen(String subjectid) {
		Intent intent = new Intent().putExtra("subjectid", subjectid);
		return Robolectric.buildActivity(KeyInfo.class, intent).setup().get();
	}

	@Test
	public void answerScreenShowsTheAnswerOrStaysBlank() {
		// The answer follows a label line and a blank line. A subjectid that is not a number
		// leaves the text empty.
		assertEquals("答案:\n\n火葬", answerScreen("13").key.getText().toString());
		assertEquals("", answerScreen("thirteen").key.getText().toString());
	}

	@Test
	public void subjectContentOpensWithItsLayout() {
		SubjectContent screen = Robolectric.buildActivity(SubjectContent.class).setup().get();
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// The screen opens its helper during setup even though it shows no list.
		assertNotNull(screen.myDbHelper);
	}

	@Test
	public void destroyingEachScreenClosesItsDatabase() {
		Intent intent = new Intent().putExtra("typeid", "1").putExtra("subjectid", "1");
		// One intent carries both extras so any of the four screens can start with it.
		for (Class<? extends BaseActivity> screen : new Class[] { index.class, SubjectInfo.class, KeyInfo.class, SubjectContent.class }) {
			ActivityController<? extends BaseActivity> controller = Robolectric.buildActivity(screen, intent).setup();
			BaseActivity activity = controller.get();
			// The raw query returns an SQLiteCursor, whose getDatabase exposes the handle to check
			// after destroy.
			SQLiteDatabase db = ((SQLiteCursor) activity.myDbHelper.SelectTable("select * from type")).getDatabase();
			controller.pause().stop().destroy();
			// The class name is the failure message, so a failure names the screen that left its
			// database open.
			assertFalse(screen.getSimpleName(), db.isOpen());
		}
	}
}
