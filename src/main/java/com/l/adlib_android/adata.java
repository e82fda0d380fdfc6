package com.l.adlib_android;

import java.util.List;

/*Queued Ad: head and body*/
public class adata {
	final ahead head;
	final List body;

	public adata(ahead head, List body) {
		this.head = head;
		this.body = body;
	}
}
