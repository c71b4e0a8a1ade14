/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

public interface AdWebOldSdkListener {

	void actevt(String value);

	void adClick(String value);

	void addbookmark(String value);

	void addcalendar(String value);

	void addpicture(String value);

	void closesensor();

	void closeweb(String value);

	void endblow();

	void loadsdkinfo(String value);

	void openbysystem(String value);

	void opensensor();

	void openvideo(String value);

	void openweb(String value);

	void setShareContent(String value);

	void share(String value);

	void startblow();

	void supports();
}
