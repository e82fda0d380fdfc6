/*
 * Holds the full-screen ads that fetches add; tests reset it by assigning a new list.
 */
package com.l.adlib_android;

import java.util.ArrayList;
import java.util.List;

/*Full-screen Ad*/
public class AdViewFull {
	public static List adViewFull = new ArrayList();
}
