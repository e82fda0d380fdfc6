/*
 * Stand-in for the ad server http://show.adserver.example/AdShowService.asmx/GetAd, which can't be
 * had. JDK only. It answers the ad library's head request with an ad head and serves the ad bodies
 * that the heads point at, in the XML that com.l.adlib_android.xparse reads (see README).
 * Start it as root (port 80): java stubs/adserver/AdServer.java
 * The JVMs of the app and tests reach it through -Djdk.net.hosts.file=stubs/hosts.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AdServer {
	static final String HOST = "http://show.adserver.example";

	/* adid, turns, showtime, title, message: banners 1 to 3 rotate in this order (ad 3, turns >= 100,
	 * is a default ad); ad 9 is the full-screen ad, for ad type 2 */
	static final String[][] ADS = {
			{ "1", "1", "20", "每日一题", "天天都有新的脑筋急转弯" },
			{ "2", "2", "30", "今晚猜谜", "" },
			{ "3", "100", "20", "默认广告", "答对十题有惊喜" },
			{ "9", "1", "10", "全屏广告", "点击查看全部关卡" } };
	static final int BANNERS = 3;

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("ad server stand-in on 127.0.0.1:80");
	}

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/AdShowService.asmx/GetAd", AdServer::head);
		server.createContext("/ads/", AdServer::body);
		server.start();
		return server;
	}

	/* POST key=...&adtype=...: the next banner after the client's last position, or the full-screen ad */
	static void head(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		int position = "2".equals(form.get("adtype")) ? BANNERS : (lastPosition(form.get("key")) + 1) % BANNERS;
		String[] ad = ADS[position];
		send(ex, 200, "<head adid=\"" + ad[0] + "\" turns=\"" + ad[1] + "\" lastposition=\"" + position
				+ "\" showtime=\"" + ad[2] + "\" uri=\"" + HOST + "/ads/ad" + ad[0] + ".xml\"/>");
	}

	/* the last position packed in the request key (util.Encrypt: first word and last word); -1 when absent */
	static int lastPosition(String key) {
		if (key == null || key.length() != 48) return -1;
		int first = Integer.parseUnsignedInt(key.substring(0, 8), 16);
		int last = Integer.parseUnsignedInt(key.substring(40, 48), 16);
		int position = ((first ^ last ^ 0x6ac327d3) >>> 1) | ((last & 1) << 31);
		return position < 0 ? -1 : position;
	}

	/* GET /ads/ad<adid>.xml: the ad body */
	static void body(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/ads/".length());
		for (String[] ad : ADS) {
			if (name.equals("ad" + ad[0] + ".xml")) {
				send(ex, 200, "<body><ad title=\"" + ad[3] + "\" message=\"" + ad[4] + "\" link=\"" + HOST + "/\"/></body>");
				return;
			}
		}
		send(ex, 404, "no such ad");
	}

	static void send(HttpExchange ex, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
