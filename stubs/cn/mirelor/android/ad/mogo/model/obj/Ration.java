/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.model.obj;

public class Ration {
	public String key;
	public String name;
	public String nid;
	public String tag;
	public boolean testmodel;
	public int timeOut;
	public int type;
}
