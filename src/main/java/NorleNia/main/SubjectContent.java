/*
 * Inflates the subjectcontent layout and runs the base initialization; its three hooks are empty,
 * so it adds nothing beyond the layout.
 */
package NorleNia.main;

import android.os.Bundle;

public class SubjectContent extends BaseActivity 
{
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.subjectcontent);
	        initThis();
	    }

	@Override
	public void initControl() {
		
	}

	@Override
	public void initControlListener() {
		
	}

	@Override
	public void initCreateOther() {
		
	}
	
}
