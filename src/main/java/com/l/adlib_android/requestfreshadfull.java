/*
 * A one-shot background thread requests a full-screen ad (ad type 2) with the same device and
 * location fields as requestfreshad, but keeps its own "lastpositionfull" setting and uses no
 * queue or file cache. The parsed body goes straight into AdViewFull.adViewFull, and the static
 * handler receives 200 or 300.
 */
package com.l.adlib_android;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;

/*Return FullAd Message*/
public class requestfreshadfull extends Thread {
	public static Context context;
	public static locationmanager locator;
	public static Handler handler;


	private static void sendStatus(int state) {
		handler.sendMessage(handler.obtainMessage(state));
		util.Log("sendMessage...".concat(String.valueOf(state)));
	}
	@Override
	public void run() {

		try {
				ahead adHead = null;
				util.Log("requestHead...");
				double[] loc = locator.getLocationData();
				param p = new param();
				  
				p.setMid(config.mid);
				p.setUid(device.uid);
				p.setOS((byte) 0);
				p.setModel(device.model);
				p.setSdk(device.sdk);
				p.setOperator(device.operator);
				p.setConnectionType(device.connectionType);
				p.setLocation((byte)loc[0]) ;
				p.setLat(loc[1]);
				p.setLng(loc[2]);
				// An empty or non-numeric stored value throws, and the catch then sends 300.
				p.setLastPosition(Integer.parseInt(util.getSettingsparams(context, "lastpositionfull")));
				p.setAdType((byte) 2);
			
				InputStream inputStream = net.PostData("http://show.adserver.example/AdShowService.asmx/GetAd", util.getPostHeadDataParams(p));
				
				if(inputStream == null) util.Log("Enqueue requestHeadfull...null");
				
				else
				{
					adHead = xparse.ParserXmlAdHead(util.StreamToString(inputStream));
					util.Log("Enqueue adHead:"+adHead);
	
					if (adHead != null) {
						inputStream = net.getRequestDataFromNet(adHead.getUri().trim());
	
						if (inputStream != null) {
							AdViewFull.adViewFull = xparse.ParserXmlAdBody(util.StreamToString(inputStream));
						}
						else 
						{	
							util.Log("requestBody...null"); 
						}
					}
				}
	
				// Success needs a head and a non-empty adViewFull list; if this run's body
				// download failed, the list checked is whatever adViewFull already held. Only on
				// success is lastpositionfull advanced.
				if(adHead != null && AdViewFull.adViewFull.size()>0)
				{
					util.setAdListenerEx();
					util.setSettingsparams(context, "lastpositionfull", String.valueOf(adHead.getLastPosition()));
					sendStatus(200);
				}
				else sendStatus(300);
		} catch (Exception e) {
			sendStatus(300);
		}
	}

}
