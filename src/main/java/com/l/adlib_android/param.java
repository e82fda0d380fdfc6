/*
 * Carries the values of one ad request, which util.getPostHeadDataParams turns into a string map.
 * mid, uid and lastPosition are not sent as plain fields; they are folded into the encoded key.
 * Each byte field goes out as its decimal text, and lat and lng go out as Double text. clientVar
 * is a fixed class constant with only a getter and goes out as cver. No value is checked, so
 * strings that were never set stay null and land in the map as null.
 */
package com.l.adlib_android;

/*Ad Request Params*/
public class param {
	private static final String clientVar = "1.0";
	private int mid;
	private long uid;
	private byte os;
	private String model;
	private String sdk;
	private byte operator;
	private byte connectionType;
	private byte location;
	private double lat;
	private double lng;
	private int lastPosition;
	private byte adType;

	public int getMid() { return mid; }
	public void setMid(int mid) { this.mid = mid; }
	public long getUid() { return uid; }
	public void setUid(long uid) { this.uid = uid; }
	public byte getOS() { return os; }
	public void setOS(byte os) { this.os = os; }
	public String getModel() { return model; }
	public void setModel(String model) { this.model = model; }
	public String getSdk() { return sdk; }
	public void setSdk(String sdk) { this.sdk = sdk; }
	public byte getOperator() { return operator; }
	public void setOperator(byte operator) { this.operator = operator; }
	public byte getConnectionType() { return connectionType; }
	public void setConnectionType(byte connectionType) { this.connectionType = connectionType; }
	public byte getLocation() { return location; }
	public void setLocation(byte location) { this.location = location; }
	public double getLat() { return lat; }
	public void setLat(double lat) { this.lat = lat; }
	public double getLng() { return lng; }
	public void setLng(double lng) { this.lng = lng; }
	public int getLastPosition() { return lastPosition; }
	public void setLastPosition(int lastPosition) { this.lastPosition = lastPosition; }
	public byte getAdType() { return adType; }
	public void setAdType(byte adType) { this.adType = adType; }
	public String getClientVar() { return clientVar; }
}
