/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.controller;

import cn.mirelor.android.ad.mogo.ycm.android.ads.listener.AdWebOldSdkListener;

/**
 * Implements every AdWebOldSdkListener callback with an empty body; the constructor ignores the
 * given controller.
 */
final class ItstOldSdkListener implements AdWebOldSdkListener {

	ItstOldSdkListener(AdItstController controller) {
	}

	@Override
	public void actevt(String value) {
	}

	@Override
	public void adClick(String value) {
	}

	@Override
	public void addbookmark(String value) {
	}

	@Override
	public void addcalendar(String value) {
	}

	@Override
	public void addpicture(String value) {
	}

	@Override
	public void closesensor() {
	}

	@Override
	public void closeweb(String value) {
	}

	@Override
	public void endblow() {
	}

	@Override
	public void loadsdkinfo(String value) {
	}

	@Override
	public void openbysystem(String value) {
	}

	@Override
	public void opensensor() {
	}

	@Override
	public void openvideo(String value) {
	}

	@Override
	public void openweb(String value) {
	}

	@Override
	public void setShareContent(String value) {
	}

	@Override
	public void share(String value) {
	}

	@Override
	public void startblow() {
	}

	@Override
	public void supports() {
	}
}
