/*
 * Lists the subjects of one type and reveals a subject's answer through two dialogs. onStart reads
 * the typeid extra, and loadView fills the list with a MyCursorAdapter over the matching subject
 * rows. Each row's image button calls onCreateDialog with that row's _id, which shows a
 * confirmation. Confirming queries the key rows for that id, stores the content in mesg and calls
 * onCreateDialog(-1) to show it. keyid, mesg and alertDialog are shared across these calls, so
 * their order matters.
 */
package NorleNia.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import brains.bll.KeyBll;
import brains.bll.SubjectBll;

public class SubjectInfo  extends BaseActivity
{
	ListView listView;
	MyCursorAdapter myAdapter;

	Cursor myCursor;
	String typeid;
	AlertDialog alertDialog ;
	String mesg;
	Bundle bundle = new Bundle();
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject);
		initThis();
	}
	

	private AdapterView.OnItemClickListener ItemClickListener = new AdapterView.OnItemClickListener() 
	{
		@Override
		public void onItemClick(AdapterView parent, View view, int position,
				long id) 
		{
		}		
	};

	private DialogInterface.OnClickListener answerCloseListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_NEGATIVE:
			}
		}
	};	
	/**
	 * Subject _id from the last onCreateDialog call; it becomes -1 once the answer dialog has been
	 * built.
	 */
	int keyid;
	private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) 
		{
			switch (which) 
			{
			// Only the positive button queries; the negative button shares this listener and just
			// lets the dialog close.
			case AlertDialog.BUTTON_POSITIVE:
				try 
				{
					  myCursor = KeyBll.selectWhere(myDbHelper, "subjectid="+keyid);
					  startManagingCursor(myCursor);
					  // Only the first key row is used; an empty result throws at getString, and
					  // no answer dialog appears.
					  myCursor.moveToFirst();
						String content = myCursor.getString(myCursor.getColumnIndex("content"));
						mesg = content;
						// keyid has already been read above, so this call can overwrite it with -1
						// without affecting the query.
						onCreateDialog(-1).show();
				} catch (Exception e) 
				{
					
				}
				break;
			}
		}
	};
	
	   private void loadView() {
	    	try {
	    		String from[] = { "content", "_id" };
				int to[] = { R.id.content,R.id.sysid };
				// Rows are filtered by the typeid extra set in onStart; a non-numeric value makes
				// parseLong throw and leaves the list without an adapter.
				myCursor = SubjectBll.selectWhere(myDbHelper, "typeid="+Long.parseLong(typeid));
				myCursor.getCount();
				startManagingCursor(myCursor);
				myCursor.getCount();
				myAdapter =new MyCursorAdapter(SubjectInfo.this, myCursor);
				listView.setAdapter(myAdapter);
				
			} catch (Exception e) {
				
			}
	    		    	
	    }
	    
		 
			
	    @Override
	    protected Dialog onCreateDialog(int id) 
	    {      
	    	// An id of -1 builds the answer dialog from mesg; any other id is taken as a subject
	    	// _id and builds the confirmation.
	    	keyid = id;
	    	if(id==-1)
	    	{       
	    	alertDialog = new AlertDialog.Builder(SubjectInfo.this)
	    	            .setTitle("答案")
	    	            .setMessage(mesg)
	    	            .setPositiveButton("取消",
	    	            		answerCloseListener)
	    	            .create();
	    		return alertDialog;
	    	}
	    	else
	    	{
	    		 alertDialog = new AlertDialog.Builder(SubjectInfo.this)
	                .setIcon(android.R.drawable.ic_dialog_info)
	                .setTitle("查看答案")
	                .setMessage("不再想一想了吗？\n确定要查看答案吗？")
	                .setPositiveButton("确定",
	                		confirmListener)
	                .setNegativeButton("取消", 
	                		confirmListener)
	                .create();
	    		 return alertDialog;
	    	}
		}
	/** 
	* 自定义Adapter类，适配列表和对应的数据源。<br> 
	* 继承CursorAdapter
	*/ 
	public class MyCursorAdapter extends CursorAdapter
	{ 
	 private final LayoutInflater mInflater; 
	 Context context;
	public MyCursorAdapter(Context context, Cursor c,  
	   boolean autoRequery) { 
	  super(context, c, autoRequery); 
	  mInflater = LayoutInflater.from(context); 
	 } 

	 /**
	  * loadView uses this constructor, and it is the only one that stores context.
	  */
	 public MyCursorAdapter(Context context, Cursor c) { 
	  super(context, c); 
	  this.context=context;
	  mInflater = LayoutInflater.from(context); 
	 } 

	 // Called to create a new View. 
	 @Override 
	 public View newView(Context context, Cursor cursor, ViewGroup parent) { 
	  // We only inflate the View, we are not yet wiring any Views from it. 
	  final View view = mInflater.inflate(R.layout.subjectinfo, parent, false); 
	  return view; 
	 } 

	 String s;
	 // Called to bind the data to the newly created View. 
	 @Override 
	 public void bindView(View view, Context context, Cursor cursor) { 
		 // This is final so the click listener below can read the row's id from this view when
		 // clicked.
		 final TextView  sysid = (TextView) view.findViewById(R.id.sysid);
		 TextView content = (TextView) view.findViewById(R.id.content);
		 ImageButton imagebutton = (ImageButton)view.findViewById(R.id.ItemImage);	
		 StringBuilder sysidnum = new StringBuilder(
					cursor.getString(cursor.getColumnIndex("_id")));
			StringBuilder contents = new StringBuilder(
					cursor.getString(cursor.getColumnIndex("content")));
			
			sysid.setText(sysidnum.toString());	
			content.setText(contents.toString());	
			s = sysidnum.toString();
			
			// The id is read at click time, and each bind replaces the listener, so a recycled row
			// view reports the row it currently shows.
			imagebutton.setOnClickListener(new View.OnClickListener(){
		        public void onClick(View v) {
		        String sys = sysid.getText().toString();
		        int num = Integer.parseInt(sys);
		        onCreateDialog(num).show();
		        
		        }});
	 } 
	
	}
	@Override
	public void onStart() {
		super.onStart();
		// Read on every start before loadView, so the list is queried again each time the activity
		// returns.
		typeid = getIntent().getExtras().getString("typeid");
		loadView();
	}

	@Override
	public void initControl() 
	{
		// This runs inside initThis, after setContentView, so view1 comes from the subject layout.
		listView = (ListView) this.findViewById(R.id.view1);
	}

	@Override
	public void initControlListener() 
	{
		
	}

	@Override
	public void initCreateOther() 
	{
		
	}
	


}
