/*
 * Home screen that lists every type and opens SubjectInfo for a type on long press. onStart
 * reloads the list through loadView. initCreateOther attaches the long-click listener after
 * initControl has found the list. The listener reads the type's id from the row's sysid view and
 * passes it as the typeid extra.
 */
package NorleNia.main;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import brains.bll.TypeBll;

public class index  extends BaseActivity
{
	ListView listView;
	SimpleCursorAdapter myAdapter;

	Cursor myCursor;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initThis();
	}
	

	private AdapterView.OnItemLongClickListener viewlonglistener = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView parent, View view,
				int position, long id) 
		{
			TextView  sysidView = (TextView) view.findViewById(R.id.sysid);
			String s = sysidView.getText().toString();
	        Intent intent = new Intent();
	        // The shared bundle field is reused, so each press overwrites typeid before putExtras
	        // copies it into the new intent.
	        bundle.putString("typeid", s);
			intent.putExtras(bundle);
			intent.setClass(index.this, SubjectInfo.class);
			startActivity(intent);
			return true;
		}	
		
	};
	Bundle bundle = new Bundle();

	   private void loadView() {
	    	try {
	    		String from[] = { "content", "_id" };
				int to[] = { R.id.content,R.id.sysid };
				myCursor = TypeBll.selectAll(myDbHelper);
				startManagingCursor(myCursor);
				myCursor.getCount();
				// The from and to arrays pair up by position: content goes to the content view and
				// _id to sysid, which the long-click listener reads back.
				myAdapter = new SimpleCursorAdapter(index.this, R.layout.frame_indexview,
						myCursor, from, to);
				listView.setAdapter(myAdapter);
			} catch (Exception e) {
			}
	    		    	
	    }

	@Override
	public void onStart() {
		super.onStart();
		loadView();
	}

	@Override
	public void initControl() 
	{
		listView = (ListView) this.findViewById(R.id.view1);
	}

	@Override
	public void initControlListener() 
	{
		
	}

	@Override
	public void initCreateOther() 
	{
		// This runs after initControl inside initThis, so listView is already set here.
		listView.setOnItemLongClickListener(viewlonglistener);
		
	}
	



}
