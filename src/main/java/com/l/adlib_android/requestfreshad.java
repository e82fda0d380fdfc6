/*
 * A background thread keeps a local ad queue stocked. When fewer than three ads are queued, it
 * posts device, location and last-position data to the ad server and parses the returned ad head.
 * It then takes the ad body from a known file, from a fresh download, or, when the server returns
 * nothing, from the stored default ad. Bodies are saved to files and settings are updated; a
 * parsed body is enqueued with its head, and the static handler receives 200 or 300. The static
 * context, locator and handler must be assigned before start, since run dereferences them.
 */
package com.l.adlib_android;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/*Return Ad Message*/
public class requestfreshad extends Thread {
public static Context context;
public static locationmanager locator;
private final int maxQueueLength=100;   
public static Handler handler;
/**
 * Set true for the whole of run and cleared in finally, so other code can see that a fetch is in
 * progress.
 */
public static boolean running = false;

 
public requestfreshad(){
}

 private static void sendStatus(int state) {
	  handler.sendMessage(handler.obtainMessage(state));
	  util.Log("sendMessage...".concat(String.valueOf(state)));
  }

 /**
  * Accepts only bare names: "a.xml" passes, while "../a.xml" fails because File.getName yields
  * "a.xml", and any '/' or '\' fails; a null name is checked as the text "null".
  */
 private static boolean isPlainFileName(String name) {
	  String n = String.valueOf(name);
	  return new File(n).getName().equals(n) && n.indexOf('/') < 0 && n.indexOf('\\') < 0;
  }
 @Override
 public void run() {
	  running = true;
   try {
	   // With three or more ads already queued, nothing is requested and 200 is sent at once.
	   if(aqueue.getLength() < 3)
	   {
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
		   // An empty or non-numeric stored lastposition throws here, and the outer catch turns
		   // that into status 300.
		   p.setLastPosition(Integer.parseInt(util.getSettingsparams(context, "lastposition")));
		   InputStream inputStream = net.PostData("http://show.adserver.example/AdShowService.asmx/GetAd", util.getPostHeadDataParams(p));
		   ahead adHead = null;
		   String requestBody="";

		   
		  if(inputStream==null)
		  {
			  // no ad head from the server: fall back to the stored default ad
			  util.Log("Enqueue requestHead...null");
			  adHead = new ahead();
			   
			  adHead.setDef("def");
			  adHead.setFileName(util.getSettingsparams(context, "filename"));
			  // Blank stored settings fall back to adid 0, turns 1, lastposition -1 and showtime
			  // 20.
			  adHead.setAdId(util.getSettingsparams(context, "adid").trim().equals("")?0:Integer.parseInt(util.getSettingsparams(context, "adid").trim()));
			  adHead.setTurns(util.getSettingsparams(context, "turns").trim().equals("")?1:Integer.parseInt(util.getSettingsparams(context, "turns").trim()));
			  adHead.setLastPosition(util.getSettingsparams(context, "lastposition").trim().equals("")?-1:Integer.parseInt(util.getSettingsparams(context, "lastposition").trim()));
			  adHead.setShowTime(util.getSettingsparams(context, "showtime").trim().equals("")?20:Integer.parseInt(util.getSettingsparams(context, "showtime").trim()));
	    		
			  requestBody = util.ReadfromFile(context,String.valueOf(util.getSettingsparams(context, "filename")).concat(".default"));
			  
			  util.Log("ad from default log file...");
		  }
		  else
		  {
			   adHead = xparse.ParserXmlAdHead(util.StreamToString(inputStream));
			   util.Log("adHead:"+adHead);
			   
			   if (adHead != null) {
				    util.Log("Enqueue adHead:"+adHead.getAdId());
				    adHead.setFileName(util.getFileNameFromUri(adHead.getUri()));
				    adHead.setDef("");
				    // When afile.contains returns a file for this name, the body is read from it
				    // without downloading, and the file's modification time is set to now.
				    File file = afile.contains(String.valueOf(adHead.getFileName()));
				    
				    if (file != null) {
				    	
				    	requestBody = util.ReadfromFile(context,file.getName());
				    	file.setLastModified(System.currentTimeMillis());
				    	util.Log("ad from log file..."+adHead.getAdId());
				    }
				    else {
				     // A name with path parts skips the download, which leaves the body empty so
				     // the run ends with 300.
				     InputStream bodyStream = isPlainFileName(adHead.getFileName())
				    		 ? net.getRequestDataFromNet(adHead.getUri().trim()) : null;
				     
				     String fileName="";
				     if (bodyStream != null) {
				      
				      requestBody = util.StreamToString(bodyStream);
					
				    	 // turns of 100 or more mark the ad as the default ad
				      boolean def = adHead.getTurns()>=100;
					
				      if(def)
				      {
				    	
					      fileName = String.valueOf(adHead.getFileName()).concat(".default");
					      
					      // For example, turns 103 saves the body as "<name>.default" and stores
					      // turns 3 together with the ad id, show time and file name, which the
					      // fallback branch above reads back.
					      adHead.setTurns(adHead.getTurns()-100);
					      util.setSettingsparams(context, "adid", String.valueOf(adHead.getAdId()));
					      util.setSettingsparams(context, "showtime", String.valueOf(adHead.getShowTime()));
					      util.setSettingsparams(context, "turns", String.valueOf(adHead.getTurns()));
					      util.setSettingsparams(context, "filename", adHead.getFileName());
					      util.Log("aqueue.LENGTH:"+String.valueOf(aqueue.getLength()));
					      adHead.setDef("def");
					      
				      }
				      else
				      {
					   fileName = String.valueOf(adHead.getFileName()).concat(".ad");
					   afile.setFile(fileName);
				      }
				      
				      util.SavetoFile(context, fileName, requestBody);
				      util.Log("ad from server..."+adHead.getAdId());
				     }
				     else
				     {
					  util.Log("requestBody...null");
					  requestBody="";
				     }
			   		}
			     
			   	} 
			   else { requestBody=""; }
			     
			  } 
	   
		  
		  if (!requestBody.trim().equals(""))
		  {
			  // adHead is non-null here, since every path with a null head leaves the body empty.
			  util.setSettingsparams(context, "lastposition", String.valueOf(adHead.getLastPosition()));
			  // A default ad is not queued while other ads are waiting, yet the run still reports
			  // 200.
			  if(adHead.getDef().equalsIgnoreCase("def") && (aqueue.getLength() > 0))
			  {
				  sendStatus(200);
				  util.setAdListenerEx();
			  }
			  else
			  {
				  // A body that parses to a null list is not queued and reports 300.
				  List listbody= xparse.ParserXmlAdBody(requestBody);
				  if (listbody!=null){
				  aqueue.Enqueue(new adata(adHead, listbody));
				  util.Log("Enqueue..."+String.valueOf(adHead.getAdId())+".."+String.valueOf(aqueue.getLength()));
				  sendStatus(200);
				  util.setAdListenerEx();
				  }
				  else{
				  sendStatus(300);  
				  }
			  }
		  }
		  
		  else{
			  sendStatus(300);
		  }
		  }
	
		  else
	   		{
			  sendStatus(200);
	   		}
	  }
	   catch (Exception e) {
		   
	   sendStatus(300);
   }
   finally {
    running = false;
   }
 }


 }
