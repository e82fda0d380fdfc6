/*
 * Shows the answer text for one subject. onCreate inflates keyinfo and binds the key view through
 * initThis. onStart reads the subjectid extra, queries the matching key rows and writes the first
 * row's content into that view.
 */
package NorleNia.main;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import brains.bll.KeyBll;

public class KeyInfo extends BaseActivity 
{
	Cursor myCursor;
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.keyinfo);
	        initThis();
	    }
	   
	  String subjectid;

	  @Override
	  public void onStart() {
		super.onStart();
	    // This runs on every start, so the answer is queried again each time the activity returns.
	    subjectid = getIntent().getExtras().getString("subjectid");
		try {
			  myCursor = KeyBll.selectWhere(myDbHelper, "subjectid="+Long.parseLong(subjectid));
			  startManagingCursor(myCursor);
			  myCursor.moveToFirst();
				String content = myCursor.getString(myCursor.getColumnIndex("content"));
				key.setText("答案:\n\n" + content);
		} catch (Exception e) {
			e.printStackTrace();
		}
			
	  }

	  TextView key;
	@Override
	public void initControl() {
		 key =(TextView) this.findViewById(R.id.key);
	}
	
	@Override
	public void initControlListener() {
		
	}

	@Override
	public void initCreateOther() {
		
	}
	
}
