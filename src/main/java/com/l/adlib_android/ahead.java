/*
 * Holds one ad head. The numeric fields and the uri are filled from the head XML attributes by
 * xparse, which never sets fileName or def. def starts as an empty string rather than null, so it
 * prints without a null check. fileName and uri stay null until something sets them. toString
 * gives a one-line form for logging.
 */
package com.l.adlib_android;

/*Ad Head*/
public class ahead {
	private String def = "";
	private String fileName;
	private int adId;
	private int turns;
	private int lastPosition;
	private int showTime;
	private String uri;

	public String getDef() { return def; }
	public void setDef(String def) { this.def = def; }
	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public int getAdId() { return adId; }
	public void setAdId(int adId) { this.adId = adId; }
	public int getTurns() { return turns; }
	public void setTurns(int turns) { this.turns = turns; }
	public int getLastPosition() { return lastPosition; }
	public void setLastPosition(int lastPosition) { this.lastPosition = lastPosition; }
	public int getShowTime() { return showTime; }
	public void setShowTime(int showTime) { this.showTime = showTime; }
	public String getUri() { return uri; }
	public void setUri(String uri) { this.uri = uri; }

	@Override
	public String toString() {
		return "adid=" + adId + " turns=" + turns + " lastposition=" + lastPosition
				+ " showtime=" + showTime + " uri=" + uri + " def=" + def;
	}
}
