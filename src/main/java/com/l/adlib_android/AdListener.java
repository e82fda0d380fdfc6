/*
 * A text ad calls this on click and passes the clicked view's id.
 */
package com.l.adlib_android;

public interface AdListener {
	void OnClickAd(int id);
}
