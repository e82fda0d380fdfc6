/*
 * Adds parsed ads at the tail under the class lock. Tests read and clear the package-visible list
 * directly.
 */
package com.l.adlib_android;

import java.util.LinkedList;

/*Ads waiting to be shown*/
public class aqueue {
	static final LinkedList<adata> queue = new LinkedList<adata>();

	public static synchronized void Enqueue(adata ad) {
		queue.addLast(ad);
	}

	public static synchronized int getLength() {
		return queue.size();
	}
}
