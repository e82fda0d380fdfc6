/*
 * Reports each ad fetch result: an accepted ad, or a connection failure message.
 */
package com.l.adlib_android;

public interface AdListenerEx {
	void OnAcceptAd();

	void OnConnectFailed(String msg);
}
