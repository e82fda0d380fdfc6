/*
 * Turns the ad server's two XML replies into an ahead or a list of attribute maps. Both go through
 * parse, which builds a DOM from the UTF-8 bytes and accepts the document only when its root tag
 * matches. Any parse failure is logged and becomes null, so callers check for null instead of
 * catching.
 */
package com.l.adlib_android;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/*Ad XML: <head adid turns lastposition showtime uri/> and <body><ad title message link/>...</body>*/
public class xparse {

	private static Element parse(String xml, String root) {
		try {
			Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes("utf-8"))).getDocumentElement();
			return e.getTagName().equals(root) ? e : null;
		} catch (Exception e) {
			util.Log("not an ad xml: " + e.getMessage());
			return null;
		}
	}

	private static int intAttr(Element e, String name) {
		String v = e.getAttribute(name).trim();
		// A missing or blank attribute reads as 0. A non-numeric value still throws
		// NumberFormatException out of ParserXmlAdHead, because only parse catches exceptions.
		return v.equals("") ? 0 : Integer.parseInt(v);
	}

	public static ahead ParserXmlAdHead(String xml) {
		Element e = parse(xml, "head");
		if (e == null) return null;
		ahead head = new ahead();
		head.setAdId(intAttr(e, "adid"));
		head.setTurns(intAttr(e, "turns"));
		head.setLastPosition(intAttr(e, "lastposition"));
		head.setShowTime(intAttr(e, "showtime"));
		// DOM getAttribute returns an empty string, not null, when the attribute is absent.
		head.setUri(e.getAttribute("uri"));
		return head;
	}

	/* each ad as a map of its attributes; null when the text is not an ad body */
	public static List ParserXmlAdBody(String xml) {
		Element e = parse(xml, "body");
		if (e == null) return null;
		List<Map<String, String>> ads = new ArrayList<Map<String, String>>();
		// Searches every descendant named ad, not only the direct children of body.
		NodeList nodes = e.getElementsByTagName("ad");
		for (int i = 0; i < nodes.getLength(); i++) {
			NamedNodeMap attrs = nodes.item(i).getAttributes();
			Map<String, String> ad = new HashMap<String, String>();
			for (int j = 0; j < attrs.getLength(); j++)
				ad.put(attrs.item(j).getNodeName(), attrs.item(j).getNodeValue());
			ads.add(ad);
		}
		return ads;
	}
}
