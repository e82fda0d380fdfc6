/*
 * A clickable RelativeLayout shows a text ad as an optional bold, marquee-scrolling title above an
 * optional smaller message, each added only when its string is non-blank. The constructor builds
 * the title first so that its id exists for the message's BELOW rule, and when only one view
 * exists it is centered vertically. A press tints the background with a green gradient, and clicks
 * are forwarded to an AdListener.
 */
package com.l.adlib_android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

 /*TextView Ad*/
 public class text extends RelativeLayout implements View.OnClickListener {
 	
 	private AdListener clickListener;
 	private TextView titleView;
 	private TextView messageView;
 	private Context context;
 	private final int idBase = 8192;
 	private int idCounter;
 	private int titleId;
 	private int messageId;
 	private final float titleTextSize = 15F;
 	
 	public text(Context context, String title, String message, int left, int top, int right, int bottom) {
 		super(context);
 		
 		this.setOnClickListener(this);
 		this.context = context;
 		this.setPadding(left, top, right, bottom);
 		
 		// Ids count up from idBase: with both texts the title gets 8193 and the message 8194,
 		// while a message alone gets 8193.
 		idCounter = idBase;
 		
 		setTitle(title, message);
 		setMessage(title, message);
 	}
 	
 	public void setTitle(String value, String description) {
 		if (!value.trim().equals("")) 
 		{
 			titleView = new TextView(context);
 			titleId = ++idCounter;
 			titleView.setId(titleId);
 			titleView.setTextColor(config.textColor);
 			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);        
 			titleView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
 			titleView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
 			titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE); 
 			titleView.setHorizontallyScrolling(true);
 			titleView.setFocusable(true);
 			titleView.setFocusableInTouchMode(true); 
 			// A repeat limit of -1 makes the marquee scroll indefinitely; it runs only while the
 			// view is focusable and focused, hence the focus calls around this line.
 			titleView.setMarqueeRepeatLimit(-1);
 			titleView.requestFocus();
 			
 			LayoutParams layoutParams = util.getLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
 			// Without a message the title may wrap and is centered vertically; with a message it
 			// stays on one line so the message fits below it.
 			if (description.trim().equals("")) {
 				titleView.setSingleLine(false);
 				layoutParams.addRule(CENTER_VERTICAL);
 			}
 			else {
 				titleView.setSingleLine(true);
 			}
 			titleView.setText(value);
 			this.addView(titleView, layoutParams);
 		}
 	}
 	
 	public void setMessage(String value, String description) {
 		if (!description.trim().equals("")) 
 		{
 			messageView = new TextView(context);
 			messageId = ++idCounter;
 			messageView.setId(messageId);
 			messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
 			messageView.setTextColor(config.textColor);
 			messageView.setEllipsize(TextUtils.TruncateAt.END);
 			
 			LayoutParams layoutParams = util.getLayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
 			// value is the title text; when it is blank no title view exists, so the message is
 			// centered instead of placed BELOW.
 			if (value.trim().equals("")) {
 				layoutParams.addRule(CENTER_VERTICAL);
 			}
 			else {
 				layoutParams.addRule(BELOW, titleId);
 			}
 			messageView.setText(description);
 			this.addView(messageView, layoutParams);
 		}
 	}
 	
 	public void setOnClickAdListener(AdListener listener) {
 		clickListener = listener;
 	}
 	
 	@Override
		public void onClick(View v) {
 		// The listener is registered only on this layout, so v is the layout and its own id is
 		// passed on.
 		if (clickListener != null) clickListener.OnClickAd(v.getId());
 	}
 	
 	@Override
		public boolean onTouchEvent(MotionEvent event) {
 		if (event.getAction() == MotionEvent.ACTION_DOWN) {
 			setBackgroundDrawable(util.getGradientDrawable(new int[] { Color.rgb(155, 225, 35), Color.rgb(75, 120, 15) }));
 		}
 		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
 			setBackgroundColor(Color.TRANSPARENT);
 		}
 		// Calling super keeps normal click detection, so onClick still fires after ACTION_UP.
 		return super.onTouchEvent(event);
 	}
}
