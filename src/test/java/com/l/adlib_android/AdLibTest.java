/*
 * Robolectric tests of the ad library against a local ad server started before each test. They
 * cover banner and full-screen fetches on background threads, cached and default ads, the post and
 * download helpers, text ad views, bitmaps, location and the util helpers. setUp empties the
 * shared statics (the ad queue, the full-screen list and the listener) so each test starts from
 * nothing. Fetch threads report through a Handler on the main looper, so run joins the thread,
 * idles the looper, and expects exactly one status. The status is 200 when an ad was queued or
 * already waiting and 300 when none could be had.
 */
package com.l.adlib_android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLibTest {
	/**
	 * Base64 image used by both bitmap paths; the assertions expect it to be 2 pixels wide and
	 * high.
	 */
	static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8DA8B+MgBgAHfAD/dPQfSYAAAAASUVORK5CYII=";
	static final String AD = "http://show.adserver.example/";

	HttpServer server;
	Context context;
	/**
	 * The Message.what values delivered to the handler, in arrival order.
	 */
	List<Integer> statuses = new ArrayList<Integer>();
	List<String> failures = new ArrayList<String>();
	int accepted;

	@Before
	public void setUp() throws Exception {
		server = AdServer.start();
		context = RuntimeEnvironment.getApplication();
		// queue is static and package-visible, so it is cleared directly rather than through
		// aqueue.
		aqueue.queue.clear();
		AdViewFull.adViewFull = new ArrayList();
		// Counts accepted ads and records failure messages, which the assertions read later.
		util.adListener = new AdListenerEx() {
			public void OnAcceptAd() { accepted++; }
			public void OnConnectFailed(String msg) { failures.add(msg); }
		};
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/* the README's example: set context, locator and handler, start the thread */
	int fetchBanner() throws Exception {
		// The fetcher reads its context, locator and handler from static fields, so these must be
		// set before the thread starts.
		requestfreshad.context = context;
		requestfreshad.locator = new locationmanager(context);
		requestfreshad.handler = handler();
		return run(new requestfreshad());
	}

	int fetchFull() throws Exception {
		requestfreshadfull.context = context;
		requestfreshadfull.locator = new locationmanager(context);
		requestfreshadfull.handler = handler();
		return run(new requestfreshadfull());
	}

	Handler handler() {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) { statuses.add(msg.what); }
		};
	}

	int run(Thread fetch) throws Exception {
		fetch.start();
		// The status is posted from the fetch thread, so the looper is idled only after join;
		// idling earlier could find nothing queued yet.
		fetch.join();
		shadowOf(Looper.getMainLooper()).idle();
		// Each fetch must post exactly one status. remove takes it out so it cannot shift the next
		// fetch's result.
		assertEquals(1, statuses.size());
		return statuses.remove(0);
	}

	String title(adata ad) {
		// The first ad of a body, as the attribute map that xparse built.
		return (String) ((Map) ad.body.get(0)).get("title");
	}

	@Test
	public void bannerAdIsDownloadedCachedQueuedThenReadFromCache() throws Exception {
		// The first fetch moves lastposition from its default -1 to 0, caches ad1.ad, queues one
		// ad and reports one accept.
		assertEquals(200, fetchBanner());
		assertEquals(1, aqueue.getLength());
		assertEquals(1, accepted);
		assertEquals("0", util.getSettingsparams(context, "lastposition"));
		assertEquals("每日一题", title(aqueue.queue.getLast()));
		assertTrue(new File(context.getFilesDir(), "ad1.ad").exists());

		// Overwrites the cached body and resets lastposition so the second fetch asks for the same
		// ad. Getting cached as the title shows the body came from the file, not from a new
		// download.
		util.SavetoFile(context, "ad1.ad", "<body><ad title=\"cached\"/></body>");
		util.setSettingsparams(context, "lastposition", "-1");
		assertEquals(200, fetchBanner());
		assertEquals(2, aqueue.getLength());
		assertEquals("cached", title(aqueue.queue.getLast()));
	}

	@Test
	public void defaultAdIsStoredAndServedWhenTheServerIsDown() throws Exception {
		// Starting from lastposition 1, the test server answers with a default ad. It is stored as
		// ad3.default rather than ad3.ad, and its head values are kept in preferences.
		util.setSettingsparams(context, "lastposition", "1");
		assertEquals(200, fetchBanner());
		assertTrue(new File(context.getFilesDir(), "ad3.default").exists());
		assertFalse(new File(context.getFilesDir(), "ad3.ad").exists());
		assertEquals("3", util.getSettingsparams(context, "adid"));
		assertEquals("0", util.getSettingsparams(context, "turns"));
		assertEquals("20", util.getSettingsparams(context, "showtime"));
		assertEquals("ad3", util.getSettingsparams(context, "filename"));
		assertEquals(1, aqueue.getLength());

		// With the server down the fetch still reports 200 and records one failure, and the queue
		// stays at one ad.
		server.stop(0);
		assertEquals(200, fetchBanner());
		assertEquals(1, failures.size());
		assertEquals(1, aqueue.getLength());
		// Once the queue is empty, the next fetch builds its ad from the stored default.
		aqueue.queue.clear();
		assertEquals(200, fetchBanner());
		assertEquals("默认广告", title(aqueue.queue.getLast()));
	}

	@Test
	public void bannerSends300WithNoServerAndNoDefaultAnd200AtOnceWithThreeQueued() throws Exception {
		server.stop(0);
		// No server and no default ad gives 300, no accept and one failure.
		assertEquals(300, fetchBanner());
		assertEquals(0, accepted);
		assertEquals(1, failures.size());

		// With three ads already queued the fetch reports 200, and no further failure is recorded
		// even though the server is down.
		for (int i = 0; i < 3; i++) aqueue.Enqueue(new adata(new ahead(), new ArrayList()));
		assertEquals(200, fetchBanner());
		assertEquals(1, failures.size());
	}

	@Test
	public void bodyThatIsNotAnAdSends300() throws Exception {
		// A cached body that is not XML. The name must also be registered with afile, because
		// contains checks both its set and the disk. The parser returns null, so the fetch sends
		// 300 and queues nothing.
		util.SavetoFile(context, "ad1.ad", "not xml");
		afile.setFile("ad1.ad");
		assertEquals(300, fetchBanner());
		assertEquals(0, aqueue.getLength());
	}

	@Test
	public void fullScreenAdFillsTheListOr300() throws Exception {
		assertEquals(200, fetchFull());
		assertEquals(1, AdViewFull.adViewFull.size());
		// After a full-screen fetch the saved full-screen position is 3.
		assertEquals("3", util.getSettingsparams(context, "lastpositionfull"));

		AdViewFull.adViewFull = new ArrayList();
		// With the server down and nothing cached for the full screen, the fetch gives 300.
		server.stop(0);
		assertEquals(300, fetchFull());
	}

	@Test
	public void textAdLaysOutTitleAndMessageAndReportsClicks() {
		// When both title and message are present there are two children: the title on a single
		// line and the message laid out below it.
		text both = new text(context, "标题", "内容", 1, 2, 3, 4);
		assertEquals(2, both.getChildCount());
		TextView title = (TextView) both.getChildAt(0);
		assertTrue(title.isSingleLine());
		int[] rules = ((RelativeLayout.LayoutParams) both.getChildAt(1).getLayoutParams()).getRules();
		assertEquals(title.getId(), rules[RelativeLayout.BELOW]);

		// A message of one space counts as absent, so the lone title is multi-line and centred
		// vertically.
		text titleOnly = new text(context, "标题", " ", 0, 0, 0, 0);
		assertEquals(1, titleOnly.getChildCount());
		assertFalse(((TextView) titleOnly.getChildAt(0)).isSingleLine());
		assertNotEquals(0, ((RelativeLayout.LayoutParams) titleOnly.getChildAt(0).getLayoutParams()).getRules()[RelativeLayout.CENTER_VERTICAL]);

		// An empty title leaves only the message view.
		text messageOnly = new text(context, "", "内容", 0, 0, 0, 0);
		assertEquals(1, messageOnly.getChildCount());
		assertEquals("内容", ((TextView) messageOnly.getChildAt(0)).getText().toString());

		final List<Integer> clicks = new ArrayList<Integer>();
		// The id set on the view is the value the click listener receives.
		both.setId(77);
		both.setOnClickAdListener(new AdListener() {
			public void OnClickAd(int id) { clicks.add(id); }
		});
		both.performClick();
		assertEquals(77, (int) clicks.get(0));

		long now = SystemClock.uptimeMillis();
		// Pressing sets a gradient background; releasing replaces it with a ColorDrawable whose
		// colour is 0.
		both.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(both.getBackground() instanceof GradientDrawable);
		both.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(0, ((ColorDrawable) both.getBackground()).getColor());
	}

	@Test
	public void netPostsFetchesAndReportsFailures() throws Exception {
		// PostData sends form text and returns the reply stream; xparse reads the head from it.
		String head = util.StreamToString(net.PostData(AD + "AdShowService.asmx/GetAd", "adtype=2"));
		assertEquals("9", String.valueOf(xparse.ParserXmlAdHead(head).getAdId()));
		assertTrue(util.StreamToString(net.requestFeeUri(AD + "ads/ad2.xml")).contains("今晚猜谜"));

		// A 404 gives null and passes the status code as text to OnConnectFailed.
		assertNull(net.requestFeeUri(AD + "ads/7.xml"));
		assertEquals("404", failures.get(0));
		server.stop(0);
		// A refused connection gives null and reports the exception's message.
		assertNull(net.PostData(AD + "AdShowService.asmx/GetAd", "adtype=2"));
		assertTrue(failures.get(1).contains("refused"));
	}

	@Test
	public void bitmapsComeFromAUrlOrBase64() throws Exception {
		// Port 0 lets the system choose a free port, which is read back for the URL.
		HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		images.createContext("/a.png", ex -> {
			byte[] png = Base64.decodeBase64(PNG);
			ex.sendResponseHeaders(200, png.length);
			try (OutputStream out = ex.getResponseBody()) { out.write(png); }
		});
		images.start();
		try {
			Bitmap bitmap = new net().getNetBitmap("http://127.0.0.1:" + images.getAddress().getPort() + "/a.png");
			assertEquals(2, bitmap.getWidth());
		} finally {
			images.stop(0);
		}
		assertEquals(2, util.decodeBase64strToBitmap(PNG).getHeight());
	}

	@Test
	public void locatorGivesTheLastKnownLocationOrZeros() {
		locationmanager locator = new locationmanager(context);
		// With no fix yet the result is all zeros; delta 0 demands exact equality.
		assertArrayEquals(new double[] { 0, 0, 0 }, locator.getLocationData(), 0);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.2);
		here.setLongitude(121.5);
		// The shadow LocationManager records the fix as the provider's last known location, so the
		// flag becomes 1.
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		assertArrayEquals(new double[] { 1, 31.2, 121.5 }, locator.getLocationData(), 0);
	}

	@Test
	public void utilSettingsFilesKeyAndFileNames() {
		// Both position keys default to -1, and any other key defaults to empty.
		assertEquals("-1", util.getSettingsparams(context, "lastposition"));
		assertEquals("-1", util.getSettingsparams(context, "lastpositionfull"));
		assertEquals("", util.getSettingsparams(context, "adid"));
		util.setSettingsparams(context, "adid", "5");
		assertEquals("5", util.getSettingsparams(context, "adid"));

		util.SavetoFile(context, "x.ad", "广告");
		assertEquals("广告", util.ReadfromFile(context, "x.ad"));
		// A missing file yields an empty string, not an exception.
		assertEquals("", util.ReadfromFile(context, "missing.ad"));

		// Even with a negative position and a uid above 32 bits, the key is 48 lower-case hex
		// characters.
		assertTrue(util.Encrypt(-1, 7, 1L << 40).matches("[0-9a-f]{48}"));
		// The upper-case .XML is lowered and then stripped.
		assertEquals("12", util.getFileNameFromUri("http://show.adserver.example/ads/12.XML"));
	}
}
