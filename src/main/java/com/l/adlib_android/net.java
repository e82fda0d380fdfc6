/*
 * Static helpers fetch ad data over HTTP. Two POST variants send either a ready-made form string
 * or a map of form fields through the Apache client, and two GET variants use HttpURLConnection.
 * Each returns an InputStream only on status 200, and null otherwise, reporting the status code or
 * exception message through util.setAdListenerEx. POST bodies are buffered in memory before the
 * client shuts down, while GET streams still read from the open connection. Instance methods
 * decode a Bitmap from a URL and read a text response line by line.
 */
package com.l.adlib_android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/*Android Net Methods*/
public class net {
	
 /*Post StringEntity*/	
 public static InputStream PostData(String _url, String _postStr) 
 {
  InputStream inputStream = null;
	HttpParams httpParameters = new BasicHttpParams();
	
	// The connect timeout is 30 s and the socket read timeout is 60 s; the two GET helpers below
	// use the same pair.
	HttpConnectionParams.setConnectionTimeout(httpParameters, 30*1000);
	HttpConnectionParams.setSoTimeout(httpParameters, 60 * 1000);
	
	HttpClient httpclient = new DefaultHttpClient(httpParameters); 
	 try 
	    { 	 
	    	 
	    	 HttpPost httppost = new HttpPost(_url); 
			    
			    // A null body sends the POST with no entity and no Content-Type header; otherwise
			    // the string is sent as UTF-8 and must already be form-encoded to match the
			    // header.
			    if(_postStr != null){  
		    		httppost.setEntity(new StringEntity(_postStr, HTTP.UTF_8));  
		    		httppost.setHeader("Content-Type",   
		    				"application/x-www-form-urlencoded");
		    		}
			      HttpResponse response = httpclient.execute(httppost); 
			      int statusCode = response.getStatusLine().getStatusCode();
			
			      if(statusCode == HttpStatus.SC_OK )
			      { 
			    	  	HttpEntity entity = response.getEntity(); 
			    		// BufferedHttpEntity copies the response body into memory, which keeps the
			    		// returned stream readable after the finally block shuts the connection
			    		// manager down.
			    		inputStream = new BufferedHttpEntity(entity).getContent(); 
				  } 
			      else
			      {
			    	 // Any status other than 200, including other 2xx codes, yields null, with the
			    	 // numeric code passed on as text, for example "404".
			    	 util.setAdListenerEx(String.valueOf(statusCode));
			      } 
		    } 
	      catch(Exception e) 
	      {
	    	  e.printStackTrace();
	    	  util.setAdListenerEx(String.valueOf(e.getMessage()));
	      }
	      finally
	      {
	    	  // Shutdown runs on success and on failure, so each call builds and discards its own
	    	  // client.
	    	  httpclient.getConnectionManager().shutdown();
	      }
	
  return inputStream;
 }

 
 /*Post UrlEncodedFormEntity*/
 public static InputStream PostData(String _url, Map _postList) 
 {
  InputStream inputStream = null;
	HttpParams httpParameters = new BasicHttpParams();
	
	HttpConnectionParams.setConnectionTimeout(httpParameters, 30*1000);
	HttpConnectionParams.setSoTimeout(httpParameters, 60 * 1000);
	
	HttpClient httpclient = new DefaultHttpClient(httpParameters); 
	 try 
	    { 	 
	    	HttpPost httppost = new HttpPost(_url); 
			List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>(); 
		    
			// Keys and values are cast to String, so a non-String entry throws ClassCastException,
			// which is caught and reported below; a null map posts with no entity.
			if(_postList != null)
			{
		    	Set<String> keys = _postList.keySet();
				for(Iterator i = keys.iterator(); i.hasNext();){
			    	String key = (String) i.next();
			    	String param = (String) _postList.get(key);
			    	nvps.add(new BasicNameValuePair(key, param));
			    	}
				httppost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
			}
			
			  HttpResponse response = httpclient.execute(httppost); 
				int statusCode = response.getStatusLine().getStatusCode();
				
		      if(statusCode == HttpStatus.SC_OK )
		      { 
		    		HttpEntity entity = response.getEntity(); 
		    		inputStream = new BufferedHttpEntity(entity).getContent(); 
		      } 
		      else
		      {
		    	  util.setAdListenerEx(String.valueOf(statusCode));
		      } 
	    } 
	    catch(Exception e) 
	    {
		    e.printStackTrace();
		    util.setAdListenerEx(String.valueOf(e.getMessage()));
	    }
	    finally
	    {
		    httpclient.getConnectionManager().shutdown();
	    }
     
  return inputStream;
 }

 /*Get Method*/
	 public static InputStream getRequestDataFromNet(String requestBody)
		{
			util.Log("requestBody..."+requestBody);
			InputStream inputStream = null;
			try
			{
				int lastposition = requestBody.lastIndexOf("/");
				// only the last path segment is URL-encoded
				String urlRequest = requestBody.substring(0,lastposition)+"/"+URLEncoder.encode(requestBody.substring(lastposition+1)) ;
				URL url = new URL(urlRequest);
				URLConnection conn = url.openConnection();
				
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(60000);

				HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
				// getResponseCode performs the request; on 200 the connection stays open and the
				// returned stream reads straight from it.
				int statusCode = httpURLConnection.getResponseCode(); 
				
				if(statusCode == HttpStatus.SC_OK)
				{
					inputStream = httpURLConnection.getInputStream();
				}
				else
				{
					util.setAdListenerEx(String.valueOf(statusCode));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				util.setAdListenerEx(String.valueOf(e.getMessage()));
			}
			return inputStream;
		}
	 /**
	  * Follows the same GET flow as getRequestDataFromNet, but the URL is used exactly as given,
	  * with no segment re-encoded.
	  */
	 public static InputStream requestFeeUri(String url) 
	 {
	   util.Log("requestFeeUri..."+url);
	   InputStream inputStream = null;
	   try
	   {
		   URLConnection conn = new URL(url).openConnection();
		   conn.setConnectTimeout(30000);
		   conn.setReadTimeout(60000);
			 
		   HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
		   int statusCode = httpURLConnection.getResponseCode(); 
				
		   if(statusCode == HttpStatus.SC_OK)
		   {
			inputStream = httpURLConnection.getInputStream();
		   }
		   else
		   {
			 util.setAdListenerEx(String.valueOf(statusCode));
		   }
	   }
	    catch(Exception e) 
	    {
		 e.printStackTrace();
		 util.setAdListenerEx(String.valueOf(e.getMessage()));
	    }
		  
		return inputStream;
	 } 
	/* Load URL*/
		public Bitmap getNetBitmap(String url) 
		{
			URL myFileUrl = null; 
			Bitmap bitmap = null; 
			 
			
			// A malformed URL returns null before any connection is opened.
			try
			{ 
				myFileUrl = new URL(url); 
			} 
			catch (MalformedURLException e) 
			{
				e.printStackTrace(); 
				return null;
			} 
			
			HttpURLConnection conn = null;
			try
			{
				conn = (HttpURLConnection)myFileUrl. openConnection(); 
				conn.setDoInput(true); 
				conn.setConnectTimeout(30000);
				conn.connect(); 
				
				InputStream is = conn.getInputStream(); 
				
				// decodeStream returns null for data it cannot decode, so a null result covers
				// both I/O failures and unreadable images; only a connect timeout is set here.
				bitmap = BitmapFactory.decodeStream(is); 
				
				is.close(); 
			} 
			catch (IOException e)
			{ 
				e.printStackTrace();
				util.Log(String.valueOf(e.getMessage()));
			} 		
			finally
			{
				// disconnect in finally releases the connection whether decoding succeeded or
				// threw.
				if (conn != null) conn.disconnect();
			}
		return bitmap; 
		}
	
/*	 get Request*/	
	 public String httpRequestGet(){
	 String returnStr="";
	  URL url = null;
	   try {
	    url = new URL("");
	    } catch (MalformedURLException e) {
	   e.printStackTrace();
	   }
	  if (null != url) {
	    try {
	      HttpURLConnection urlCon = (HttpURLConnection) url
	      .openConnection();
	      InputStreamReader inReader = new InputStreamReader(
	      urlCon.getInputStream());
	      BufferedReader bufReader = new BufferedReader(inReader);
	      String line;
	      // readLine drops line terminators, so each line is re-joined with "\n", which leaves a
	      // trailing newline; an IOException returns whatever was collected so far.
	      while ((line = bufReader.readLine()) != null) {
	      returnStr += line + "\n"; 
	      }
	      inReader.close();
	      urlCon.disconnect();
	      } catch (IOException e) {
	      }
	      }
	      return returnStr;   
	      }
	     
   
}
