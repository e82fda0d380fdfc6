package com.l.adlib_android;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/*Cached Ad Files in the app's files folder*/
public class afile {
	private static final Set<String> files = new HashSet<String>();

	/* records a cached ad file such as 3.ad */
	public static synchronized void setFile(String fileName) {
		files.add(fileName);
	}

	/* the cached file of an ad's file name, or null when it was not cached */
	public static synchronized File contains(String name) {
		File file = new File(requestfreshad.context.getFilesDir(), name.concat(".ad"));
		return (files.contains(file.getName()) && file.exists()) ? file : null;
	}
}
