/*
 * Stand-in for the bundled ad SDK: it serves, fetches and shows no ads. Only the members that the
 * app calls are here.
 */
package cn.mirelor.android.ad.mogo.itl;

import android.app.Activity;

import cn.mirelor.android.ad.mogo.controller.adsmogoconfigsource.MogoConfigCenter;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;

public interface MogoConfigInterface {
	WeakReference<Activity> getActivityReference();

	boolean getIsOtherSizes();

	MogoConfigCenter getMogoConfigCenter();

	ScheduledExecutorService getScheduler();
}
