/*
 * Callback through which a lock overlay reports that it has been dismissed.
 */
package cn.mirelor.crack2unlock.service;

public interface OverlayListener {
	void onDismiss();
}
