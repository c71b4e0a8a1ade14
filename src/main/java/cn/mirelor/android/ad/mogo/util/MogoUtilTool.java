/*
 * Static helpers for an ad SDK. The largest part keeps a per-key hourly time mark in two places: a
 * SharedPreferences value, and the name of a single empty file under an external-storage
 * directory. refreshMarkStatus reads the preference first and falls back to resolveMarkFromSdcard
 * when it is empty. Both paths compare the stored yyMMddHH stamp with getHourStamp, then call
 * writeMarkFile so that the mark's directory ends up holding exactly one file. The other methods
 * stand alone: an adapter-name lookup by numeric network type, MD5 hex digests, starting a
 * download service, WebView zoom control, asset, JSON and package helpers, and an emulator check
 * that checkBaiduSdkVersion uses to decide whether to show a dialog.
 */
package cn.mirelor.android.ad.mogo.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import cn.mirelor.android.ad.mogo.adp.MogoConfigAdapter;
import cn.mirelor.android.ad.mogo.controller.service.UpdateService;
import cn.mirelor.android.ad.mogo.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * All members are static and the class holds no per-instance state, so it is used without creating
 * instances.
 */
@SuppressWarnings("deprecation")
public class MogoUtilTool {
	/**
	 * Computed once, when the class loads, by appending a hidden directory name to the external
	 * storage root.
	 */
	static private String defaultCachPath = Environment
			.getExternalStorageDirectory()+"/.Syztem/";
	
	/**
	 * 刷新本地记录的时间标记（SharedPreferences 与 sdcard）
	 * 
	 * @param mContext
	 * @param mark
	 * @return 1 首次记录或时间回退，2 跨天，3 同一天内跨小时，0 其他
	 */
	public static synchronized int refreshMarkStatus(Context mContext,String mark) {
		// Starts at 1, which is also the result when the clock has moved behind the stored stamp,
		// because that branch never reassigns it.
		int times = 1;
		SharedPreferences setPrefs = null;
		// The preferences file name is the package name, then mark, then the device id with its
		// colons removed. For example, package "p", mark "m" and id "aa:bb" give "pmaabb". The
		// same string later names the mark's directory on external storage and forms the prefix of
		// the stored value.
		String ppName = GetUserInfo.getPackageName(mContext) + mark+ GetUserInfo.getIDByMAC(mContext).replaceAll(":", "") + "";
		setPrefs = mContext.getSharedPreferences(ppName, Context.MODE_PRIVATE);
		// One editor serves every branch, and each write calls commit, so the value is persisted
		// before the method returns.
		final SharedPreferences.Editor editor = setPrefs.edit();
		// An empty result means the preferences file has never held a mark, or has been cleared,
		// so the external-storage copy is consulted instead.
		String mGType = setPrefs.getString("mark", "");
		if (TextUtils.isEmpty(mGType)) {
			// ppName is passed as the mark, so the directory on external storage has the same name
			// as the preferences file.
			times = resolveMarkFromSdcard(ppName, editor);
		} else {
			// 应用中有上条数据，判断应用中时间与本地时间，进行重置
			String[] mGTypes = mGType.split("Delimiter");
			// The stored value is a prefix, "Delimiter", then an eight-digit yyMMddHH stamp. Here
			// storedDay is the number formed by the first six digits and storedHour the last two
			// digits, so a stamp ending in 14 gives storedHour = 14. A value without
			// "Delimiter", or with a non-numeric stamp, throws out of this method.
			int storedDay = Integer.parseInt(mGTypes[1].substring(0,mGTypes[1].length() - 2));
			int storedHour = Integer.parseInt(mGTypes[1].substring(mGTypes[1].length() - 2, mGTypes[1].length()));
			
			// The clock is read once here, so today and nowHour come from the same instant.
			String mdayHour = getHourStamp();
			int today = Integer.parseInt(mdayHour.substring(0,mdayHour.length() - 2));
			int nowHour = Integer.parseInt(mdayHour.substring(mdayHour.length() - 2,mdayHour.length()));

			// The current day is earlier than the stored one, so the clock has moved back. The
			// stamp is replaced, and times keeps its starting value of 1.
			if (today < storedDay) {	
				// Only the stamp after "Delimiter" changes; the stored prefix mGTypes[0] is
				// carried over unchanged.
				mGType = mGTypes[0] + "Delimiter" + mdayHour;
				editor.putString("mark", mGType);
				editor.commit();
				// The external-storage copy is rewritten as well, so both copies hold the same
				// value for the next call.
				writeMarkFile(ppName, mGType);
			} else if (today > storedDay) {
				mGType = mGTypes[0] + "Delimiter" + mdayHour;
				editor.putString("mark", mGType);
				editor.commit();
				writeMarkFile(ppName, mGType);
				times = 2; // 太旧，重置类型
			} else {
				// Same day and a later hour returns 3. For example, a stored stamp ending 09
				// compared with a current one ending 11 on that day.
				if (nowHour > storedHour) { // 超过一个钟才处理
					mGType = mGTypes[0] + "Delimiter" + mdayHour;
					editor.putString("mark", mGType);
					editor.commit();
					writeMarkFile(ppName, mGType);
					times = 3;
				} else if (Integer.parseInt(mGTypes[1]) == Integer.parseInt(mdayHour)) {
					writeMarkFile(ppName, mGType);
					times = 0;
				} else {
					// The current hour is earlier than the stored one on the same day. Nothing is
					// written, and the result is 0.
					times = 0;
				}
			}
		}
		// Returns 1, 2, 3 or 0 as listed in the method's header comment. A malformed stored value
		// throws out of the method instead.
		return times;
	}

	/**
	 * 从sdcard上去解析
	 * 
	 * @param mark
	 * @param editor
	 * @return
	 */
	private static int resolveMarkFromSdcard(String mark,
			SharedPreferences.Editor editor) {
		// 应用中没有上条数据，所以读取sdcard上数据，sdcard上有，则判断sdcard；没有，则直接写入sdcard和应用中
		int times = 1;
		// A null or empty path skips every file operation; the else branch at the end stores the
		// mark in preferences only.
		String sdc = GetUserInfo.getSDcardPath();
		if (!TextUtils.isEmpty(sdc)) { // 有sdcard路径
			File dire = new File(sdc + "/MOGO_AUDIANCE");
			if (!dire.exists()) {
				// mkdir creates a single level, so the base directory appears only if the storage
				// path itself already exists.
				dire.mkdir();
				String newPachPath = dire + "/" + mark;
				File newpach = new File(newPachPath);
				newpach.mkdir();
				// The file is left empty. Its name, the mark plus "Delimiter" plus the hour stamp,
				// is the whole record.
				File file = new File(newPachPath + "/" + mark + "Delimiter"
						+ getHourStamp());
				try {
					file.createNewFile();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				// The preference value is built the same way as the file name, so later reads from
				// either source split into the same two parts.
				editor.putString("mark", mark + "Delimiter" + getHourStamp());
				editor.commit();
			} else {
				String paPath = dire + "/" + mark; // 用户请求缓存文件夹
				File papp = new File(paPath);
				if (!papp.exists()) { // 没有相关文件
					papp.mkdir();
					File file = new File(paPath + "/" + mark
							+ "Delimiter" + getHourStamp());
					try {
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					editor.putString("mark", mark + "Delimiter"
							+ getHourStamp());
					editor.commit();
				} else { // 存有相关文件
					// writeMarkFile keeps one file in each mark directory, so any other count
					// means the directory was changed from outside this code.
					File[] files = papp.listFiles();
					int fileCount = files.length; // 多少个文件
					// An empty directory is treated as a first record. Both copies are written,
					// and times stays 1.
					if (fileCount == 0) { // 为空，放行，同时写入
						String ret = mark + "Delimiter" + getHourStamp();
						editor.putString("mark", ret);
						editor.commit();
						writeMarkFile(mark, ret);
					} else if (fileCount > 1) { // 数量为多个，异常，放行，同时写入
						String ret = mark + "Delimiter" + getHourStamp();
						editor.putString("mark", ret);
						editor.commit();
						writeMarkFile(mark, ret);
					} else { // 有一个，读取数据，然后处理，是否放行，同时写入
						File markFile = files[0];
						// The file name is the stored value. Its part before "Delimiter" becomes
						// the prefix of the rewritten value.
						String mGType = markFile.getName();
						String[] mGTypes = mGType.split("Delimiter");
						int storedDay = Integer.parseInt(mGTypes[1].substring(0,mGTypes[1].length() - 2));
						int storedHour = Integer.parseInt(mGTypes[1].substring(
								mGTypes[1].length() - 2, mGTypes[1].length()));

						// The current stamp is read once, so the day and hour comparisons below
						// agree with each other.
						String mdayHour = getHourStamp();
						int today = Integer.parseInt(mdayHour.substring(0,mdayHour.length() - 2));
						int nowHour = Integer.parseInt(mdayHour.substring(mdayHour
								.length() - 2, mdayHour.length()));

						// The outcomes follow refreshMarkStatus: 1 when the clock went back, 2 for
						// a later day, 3 for a later hour. The equal-stamp case differs, as noted
						// below.
						if (today < storedDay) {
							String mmGType = mGTypes[0] + "Delimiter"
									+ mdayHour;
							editor.putString("mark", mmGType);
							editor.commit();
							writeMarkFile(mark, mmGType);
						} else if (today > storedDay) {
							String mmGType = mGTypes[0] + "Delimiter"
									+ mdayHour;
							editor.putString("mark", mmGType);
							editor.commit();
							writeMarkFile(mark, mmGType);
							// A new day resets to 2 here as well, after both copies have been
							// updated to the current stamp.
							times = 2; // 太旧，重置类型
						} else {
							// Same day and a later hour returns 3, and the new stamp goes to both
							// copies.
							if (nowHour > storedHour) { // 超过一个钟才处理
								String mmGType = mGTypes[0] + "Delimiter"
										+ mdayHour;
								editor.putString("mark", mmGType);
								editor.commit();
								writeMarkFile(mark, mmGType);
								times = 3;
							} else if (Integer.parseInt(mGTypes[1]) == Integer.parseInt(mdayHour)) {
								// The file already matches the current hour, so only the
								// preferences are refilled from it, and the next call takes the
								// preference path.
								editor.putString("mark", mGType);
								editor.commit();
								times = 0;
							} else {
								// The current hour is earlier than the file's hour on the same
								// day. The preferences stay empty, so the next call comes back
								// through this method.
								times = 0;
							}
						}
					}

				}
			}
		} else { // 没有sdcard，保存到应用本地
			// Without a storage path, the mark lives only in preferences, and the result is 1.
			editor.putString("mark", mark + "Delimiter" + getHourStamp());
			editor.commit();
		}
		// 1 is returned on every branch that creates a fresh mark, and 0, 2 or 3 only when a
		// single existing file was compared.
		return times;
	}

	/**
	 * 获取适配器需要的数据结构
	 * 
	 * @param type
	 * @return
	 */
	public static PlatformInfo getPlatformInfo(int type) {
		// Logs each lookup with the requested type.
		L.i("ExampleAds SDK", "getPlatformInfo type:" + type);
		// Fields a branch does not assign keep the values PlatformInfo itself starts with, so an
		// unknown type returns an object with nothing set here.
		PlatformInfo info = new PlatformInfo();
		// Type 2000 is checked before the switch. It routes all four formats through API adapter
		// classes and leaves every SDK adapter name empty.
		if (type == 2000) {
			info.bannerType = 1;
			info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MogoS2sAdapter";
			info.bannerSdkAdapter = "";
			info.interstitialType = 1;
			info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MogoItlAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
			info.videoType = 1;
			info.videoApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MogoS2sVideoAdapter";
			info.videoSdkAdapter = "";
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MogoS2sAdapter";
			info.splashSdkAdapter = "";
		} else {
			// Each case fills only the formats it supports, storing fully qualified class names as
			// strings and empty strings where a route has no class.
			switch (type) {
			// This case sets the interstitial flag along with its banner and interstitial SDK
			// class names; video and splash fields are left untouched.
			case 1:// AdMob
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GoogleServiceAdMobAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
				info.interstitialFlag = 1;
				break;
			case 6:// Millennial
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MillennialAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MillennialInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 7:// Greystripe
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GreystripeAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GreystripeInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			// Every format here gets both an API and an SDK class name, with type 2. The video SDK
			// name repeats the interstitial SDK class.
			case 21:// AdChina
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXCXhXiXnXaApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdChinaAdapter";
				info.interstitialType = 2;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdChinaInterstitalAdapter";
				info.videoType = 2;
				info.videoApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXCXhXiXnXaVideoApiAdapter";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdChinaInterstitalAdapter";
				info.splashType = 2;
				info.splashApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXCXhXiXnXaSplashApiAdapter";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdChinaSplashAdapter";
				info.interstitialFlag = 1;
				info.videoFlag = 1;
				break;
			// No interstitial flag is assigned in this case, so it keeps PlatformInfo's initial
			// value.
			case 12:// Mdotm
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MdotMAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 40:// IZPAd
				info.bannerType = 2;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.IZPAdAdapter";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 62:// UmengWWW
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.UmengWWWAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 23:// Wooboo
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WoobooAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WoobooInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 22:// Wiyun
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WiyunAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 18:// InMobi
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.InmobiSdkAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.InmobiInterstitialSdkAdapter";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.InmobiVideoSdkAdapter";
				info.videoFlag = 1;
				break;
			case 24:// Youmi
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YoumiAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YoumiInterstitialAdapter";
				info.interstitialFlag = 0;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YoumiVideoAdapter";
				info.videoFlag = 1;
			    break;
			case 44:// BaiduJson
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BaiduJsonAdapter";
				info.interstitialType = 2;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.BaiDuInterstitialApiAdapter";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BaiduInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BaiduSplashAdapter";
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BaiduVideoAdapter";
				info.videoFlag = 1;
				break;
			case 26:// SmartMAD
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.SmartMADAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.SmartMADInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 29:// Domob
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.DomobAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.DomobInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.DomobSplashAdapter";
				break;			
			case 30:// 威朋
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.VponCNAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.VponCNInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 63:// midi
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MidiAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MidiInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 31:// MobiSage
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobiSageAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobiSageInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobiSageSplashAdapter";
				break;
			case 32:// AirAd
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AirAdAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 28:// AdTouch
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdTouchAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 67:// JuDian
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.JuDianAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			// No network name is given for this code; both formats use API adapter classes with
			// empty SDK names.
			case 35:
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.SXmXaXaXtXoAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.SXmXaXaXtXoInterstitialAdapter";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 46:
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.LXmXMXoXbAPIAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			// Video type and flag are set, but both video class names are empty, so only the
			// interstitial SDK class is named.
			case 149:// Cocoa
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdCocoaInterstitialAdapter";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "";
				info.videoFlag = 1;
				break;
			case 77:// YJF
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YJFAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YJFInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 69:// Momark
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MomarkAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 50:// Fractal
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.FXrXaXcXtXaXlAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.FractalSDKAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.FractalInterstitialSDKAdapter";
				info.interstitialFlag = 0;
				break;
			case 135:// 原创
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YuanChuangAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.YuanChuangInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 34:// LSense
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.LSenseAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.LSenseInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 20:// ZestADZ
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ZestAdzAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 66:
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.APIAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 79: // PunchBox
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.PunchBoxAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.PunchBoxInterstitialAdapter";
				info.interstitialFlag=1;
				break;
			case 33: // Adwo
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXwXoApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdwoAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdwoInterstitialAdapter";
				info.interstitialFlag=1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdwoSplashAdapter";
				break;
			case 39: // AnMob
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AnMobAPIAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag=0;
				break;
			case 53:// MobWIN
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobWINAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			
			case 36: // AppMedia
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AppMediaAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 80: // PingCoo
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.PingCooAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.PingCooInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			// Only banner fields are assigned; interstitial, video and splash all keep their
			// initial values.
			case 106: // IiSense
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.IiSenseAdapter";
				break;
			case 108: // Adsame
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AdsameApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdsameAdapter";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AdsameInterstitialApiAdapter";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdsameSplashAdapter";
				break;
			case 110:// 人人
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.RenrenApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.RenRenAdapter";
				info.interstitialType = 2;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.RenrenInterstitialApiAdapter";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.RenRenInterstitalAdapter"; 
				info.interstitialFlag = 1;
				break;
			// Codes 81, 82 and 83 set type 3 for banner and interstitial, with no class names at
			// all.
			case 81:
				info.bannerType = 3;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 3;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 82:
				info.bannerType = 3;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 3;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 83:
				info.bannerType = 3;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 3;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 88:// Mix
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MixInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 115:  // BeiJingMobile
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.BeiJingMobileApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BeiJingMoblieAdAdapter";
				info.interstitialType = 2;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.BeiJingMobileInterstitialApiAdapter";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 85:  // Lomark
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.LomarkAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.LomarkInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 166:
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.DydInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 57:   // AdAder
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdAderInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 47:
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ZhidianAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 56: // 微钱广告
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WeiQianAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WeiQianInterstitialAdapter";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WeiQianVideoAdapter";
				info.videoFlag = 1;
				break;
			case 174:  // BeiDuo
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BeiDuoAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.BeiDuoInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 89: // leadbolt
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.LeadboltAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 90: // MobFox
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MobFoxBannerApiAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobFoxBannerAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobFoxInterstitialAdapter";
				info.interstitialFlag = 1;
				break;	
			case 91: // Mojiva
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.MojivaAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			// Only the video fields are assigned for this code. Banner and interstitial fields
			// keep their initial values.
			case 92: // Vungle视频
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.VungleVideoAdapter";
				info.videoFlag = 0;
				break;
			case 74: // ChartBoost视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ChartboostInterstitialAdapter";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ChartboostVideoAdapter";
				info.videoFlag = 1;
				break;
			case 128: // Adcolony视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 0;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdColonyVideoAdapter";
				info.videoFlag = 0;
				break;
			case 71: // AirPush视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 0;
				info.videoType = 0;
				info.videoApiAdapter = "";
				// The video class name here sits in the a2 package while being stored as the SDK
				// adapter name. It is kept exactly as written.
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AirPushVideoAdapter";
				info.videoFlag = 0;
				break;
			case 169: // AppcoachS
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AppcoachSInterstitalAdapter";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				break;
			case 163: // applovin视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AppLovinVideoAdapter";
				info.videoFlag = 1;
				break;
			case 168: // Mobgi广告
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobgiAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MobgiInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 164: // tapjoy视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.TapJoyVideoAdapter";
				info.videoFlag = 1;
				break;
			case 170: // PHUNWARE视频
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 1;
				info.videoType = 0;
				info.videoApiAdapter = "";
				info.videoSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.PhunwareVideoAdapter";
				info.videoFlag = 1;
				break;
			case 95: // HaoBai
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.HaoBaiAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				info.interstitialFlag = 0;
				break;
			case 60: // Aduu
				info.bannerType = 2;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXuXuAdapter";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdAduuAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdAduuInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdAduuSplashAdapter";
				break;
			case 103: // WanDouJia
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WanDouJiaAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.WanDouJIAInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 107: // 广点通
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GuangDianTongAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GuangDianTongInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GuangDianTongSplashAdapter";
				break;
			// Five codes fall through to one shared configuration that routes every format through
			// the same custom API adapters.
			case 9:
			case 27:
			case 45:
			case 48:
			case 54: // 自定义广告
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.PublicCustomAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 1;
				info.interstitialApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.PublicCustomInterstitialAdapter";
				info.interstitialSdkAdapter = "";
				info.videoType = 1;
				// Video reuses the interstitial API adapter class name rather than a separate
				// video class.
				info.videoApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.PublicCustomInterstitialAdapter";
				info.videoSdkAdapter = "";
				info.interstitialFlag = 1;
				info.videoFlag = 1;
				info.splashType = 1;
				info.splashApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.PublicCustomAdapter";
				info.splashSdkAdapter = "";
				break;
			case 55: // Alimama
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AlimamaAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AlimamaInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 59: // AllYes
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AllYesAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 70:
				info.bannerType = 1;
				info.bannerApiAdapter = "cn.mirelor.android.ad.mogo.adp.a2.AXdXfXoXnXiXcAdapter";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "";
				break;
			case 75: // GuoMeng
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GuoMengAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.GuoMengInterstitialAdapter";
				info.interstitialFlag = 0;
				break;
			case 99: // Adarrive
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdarriveAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdarriveInterstitialAdapter";
				info.interstitialFlag = 1;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdarriveSplashAdapter";
				break;
			case 104: // Otomod
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.OtomodAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.OtomodInterstitialAdapter";
				info.interstitialFlag = 0;
				info.splashType = 0;
				info.splashApiAdapter = "";
				info.splashSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.OtomodSplashAdapter";
				break;
			case 114: // AdWalker
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdWalkerInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 145: // ZMedia
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ZMediaAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.ZMediaInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 165: // AdShow
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdShowAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.AdShowInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			case 167: // MediaV
				info.bannerType = 0;
				info.bannerApiAdapter = "";
				info.bannerSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MediaVAdapter";
				info.interstitialType = 0;
				info.interstitialApiAdapter = "";
				info.interstitialSdkAdapter = "cn.mirelor.android.ad.mogo.adp.sdk.MediaVInterstitialAdapter";
				info.interstitialFlag = 1;
				break;
			// Unlisted codes leave info unchanged, and the caller receives the bare PlatformInfo.
			default:
				break;
			}
		}

		// The same object is returned on every path; nothing here returns null.
		return info;
	}

	/**
	 * Two-digit year, month, day and 24-hour hour in the default time zone, eight digits in all,
	 * so the whole stamp and both halves fit in an int. A new formatter is created on each call
	 * because SimpleDateFormat is not thread-safe.
	 */
	private static String getHourStamp() {
		return new SimpleDateFormat("yyMMddHH").format(new Date());
	}

	/**
	 * md5
	 * 
	 * @return
	 */
	public static String md5(String source) {
		// Stays null if the digest or the UTF-8 encoding is unavailable; both exceptions are
		// swallowed.
		String returnStr = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			// The input is encoded as UTF-8 before hashing, so the digest does not depend on the
			// platform charset. A null source throws a NullPointerException here.
			messageDigest.update(source.getBytes("UTF-8"));
			byte[] resultByteArray = messageDigest.digest();
			StringBuffer md5StrBuff = new StringBuffer();
			for (int i = 0; i < resultByteArray.length; i++) {
				// Single-digit values are padded to two characters. For example, byte 0x0A gives
				// "a" from toHexString and becomes "0a". Negative bytes are masked with 0xFF
				// first, so -1 becomes 255, written "ff".
				if (Integer.toHexString(0xFF & resultByteArray[i]).length() == 1) {
					md5StrBuff.append("0").append(
							Integer.toHexString(0xFF & resultByteArray[i]));
				} else {
					md5StrBuff.append(Integer.toHexString(0xFF
							& resultByteArray[i]));
				}
			}
			// The 16-byte digest becomes 32 lowercase hex characters.
			returnStr = md5StrBuff.toString();
		} catch (NoSuchAlgorithmException e) {

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return returnStr;
	}

	/**
	 * 启动更新服务
	 * 
	 * @param mogoLink
	 * @param adName
	 * @param mContext
	 */
	@SuppressWarnings("rawtypes")
	public static void startUpdateService(int promptInstall, String mogoLink,
			String adName, Context mContext,
			String channelid,
			String iurl,
			String rurl,
			String durl,
			List adlist) {
		// A null context makes the whole call a no-op, with no fallback and no message.
		if (mContext != null) {
			
			// This intent is used only to ask the package manager whether the service is declared.
			Intent intent = new Intent(mContext, UpdateService.class);
			// resolveService returns null when no matching service is registered. The download
			// then goes to MogoConfigAdapter instead, and the link is not checked first.
			if(mContext.getPackageManager().resolveService(intent,0) == null){
				// The fallback receives only the context, the ad list and the link. The title,
				// prompt flag and extra URLs are not passed.
				MogoConfigAdapter.startDownload(mContext,adlist,mogoLink);
			} else {
				// An empty or null link never starts the service; the else branch shows a short
				// toast naming the ad.
				if (null != mogoLink && !mogoLink.equals("")) {
					Intent startIntent = new Intent(mContext, UpdateService.class);
					// promptInstall, the title and the link are always attached when the service
					// is started.
					startIntent.putExtra("promptInstall", promptInstall);
					startIntent.putExtra("mogo_title", adName);
					startIntent.putExtra("mogo_link", mogoLink);
					// The four extra values are attached together, and only when at least one of
					// them is non-empty. channelid travels under the key "pkg".
					if(!TextUtils.isEmpty(durl) || !TextUtils.isEmpty(iurl) || !TextUtils.isEmpty(rurl) || !TextUtils.isEmpty(channelid)){
						startIntent.putExtra("durl", durl);
						startIntent.putExtra("iurl", iurl);
						startIntent.putExtra("rurl", rurl);
						startIntent.putExtra("pkg", channelid);
					}
					// startService is asynchronous, so this method returns before the service
					// handles the intent.
					mContext.startService(startIntent);
				} else
					Toast.makeText(mContext, "\"" + adName + "\"下载地址存在异常",
							Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * 检查百度SDK是否是推荐版本
	 * 
	 * @param activity
	 */
	public static void checkBaiduSdkVersion(Activity activity) {
		// If the first class cannot be found, the outer catch swallows the ClassNotFoundException,
		// and nothing is logged or shown.
		try {
		  Class clazz = Class.forName("com.baidu.mobads.AdView");
		  if(clazz != null) {
			  try {
				  // The second lookup runs only once the first class is present. Its failure is
				  // what triggers the warnings below.
				  Class.forName("com.baidu.mobads.AdService");
				  L.d("ExampleAds SDK", "com.baidu.mobads.AdService is exist");
			  } catch(Exception e) {
				  // The warning text is written to the error log in two languages before any
				  // dialog is considered.
				  Log.e("ExampleAds SDK", "您使用的百度SDK不是最佳版本。");
				  Log.e("ExampleAds SDK", "建议您使用在ExampleAds官网下载(即ExampleAdsSDK中附带)的百度SDK，");
				  Log.e("ExampleAds SDK", "此SDK是百度与ExampleAds技术联调测试通过后双方认证的最稳定版本，");
				  Log.e("ExampleAds SDK", "可以最大程度的保证广告的正常展示及您的APP稳定运行。");
				  Log.e("ExampleAds SDK", "The Baidu SDK you are using is not the optimum one.");
				  Log.e("ExampleAds SDK", "An updated version from ExampleAds website is highly recommanded.  It has passed the joint debugging and test of Baidu and ExampleAds. A more stable version can best optimise your APP performance.");

				  if(activity!=null){
					  try{
						  // The dialog is limited to an activity that is not finishing, on a
						  // device isEmulator reports as an emulator. Real devices get only the
						  // log lines.
						  if(!activity.isFinishing() && isEmulator(activity)){
							  AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							  builder.setMessage("您使用的百度SDK不是最佳版本。建议您使用在ExampleAds官网下载(即ExampleAdsSDK中附带)的百度SDK，此SDK是百度与ExampleAds技术联调测试通过后双方认证的最稳定版本，可以最大程度的保证广告的正常展示及您的APP稳定运行。")
							  .setTitle("提示")
							  .setPositiveButton("确认", new BaiduSdkConfirmListener())
							  .setNegativeButton("取消", new BaiduSdkCancelListener());
							  AlertDialog alertDialog = builder.create();
							  // The system-alert window type needs a special permission. If show
							  // fails for that or any other reason, the inner catch drops the
							  // dialog silently.
							  alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
							  alertDialog.show();
						  }
					  }
					  catch(Exception e2){
					  }
				  }

			  }
		  }
		} catch (ClassNotFoundException e) {
		}
	}
	/**
	 * 禁掉webview缩放按钮
	 * @param mWebView
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void disableZoomControls(WebSettings webSettings, WebView mWebView){
		// isDeal only records whether the settings call handled the request, so the reflective
		// path runs on older versions alone.
		boolean isDeal = false;
		// From API 11, WebSettings can hide the zoom buttons directly while leaving zoom gestures
		// alone.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			webSettings.setDisplayZoomControls(false);
			isDeal = true;
		}
		if(!isDeal){
			Field zoomControllerField = null;
			try {
				// Below API 11, the WebView's private controller field is looked up by this exact
				// name. A missing field is caught and printed, and the controls stay as they were.
				zoomControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
				zoomControllerField.setAccessible(true);
				// The replacement controller's zoom controls are hidden before it is stored, so
				// the WebView picks up a controller whose buttons never appear.
				ZoomButtonsController zoomController = new ZoomButtonsController(mWebView);
				zoomController.getZoomControls().setVisibility(View.GONE);
				try {
					// Failures to set the field are printed and otherwise ignored.
					zoomControllerField.set(mWebView, zoomController);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Empties a directory tree. The directory passed in is not deleted itself, only its contents;
	 * a plain file argument is deleted.
	 */
	private static void deleteRecursively(File file) {
		if (file.isDirectory()) {
			for (File f : file.listFiles()) {
				// Recursing first empties a child directory, so the delete on the next line can
				// succeed; File.delete does not remove a non-empty directory.
				deleteRecursively(f);
				f.delete();
			}
		} else {
			file.delete();
		}
	}
	
	/**
	 * Leaves mark's directory with exactly one empty file named fileName, creating the base and
	 * mark directories as needed.
	 */
	private static void writeMarkFile(String mark, String fileName) {

		String sdc = GetUserInfo.getSDcardPath();
		// The base directory uses the same path as resolveMarkFromSdcard, so both methods read and
		// write the same tree.
		File dire = new File(sdc + "/MOGO_AUDIANCE");
		if (!dire.exists()) {
			dire.mkdir();
		}

		String paPath = dire + "/" + mark; // 用户请求缓存文件夹
		
		File papp = new File(paPath);
		// A new directory needs only the single file.
		if (!papp.exists()) { // 没有相关文件
			papp.mkdir();
			File file = new File(paPath + "/" + fileName);
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else { //已经存有相关文件
			// An existing directory is emptied first, so the old stamp file and any strays are
			// removed. The mkdir after it finds the directory still present.
			deleteRecursively(papp);
			papp.mkdir();
			// The new file name carries the full value, for example the mark plus "Delimiter" plus
			// the hour stamp passed in by callers.
			File file = new File(paPath + "/" + fileName);
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns an open stream the caller must close, or null when the asset cannot be opened.
	 */
	public static InputStream  openAsset(Context context,String assetsPathName){
		InputStream afis = null;
		AssetManager asset = context.getResources().getAssets();
		try {
			afis = asset.open(assetsPathName);
		} catch (IOException e) {
			e.printStackTrace();
			// The failure is logged with its message, and the method continues to return null
			// instead of throwing.
			L.e("ExampleAds SDK", "Read assets images error"+e.getMessage());
		}
		return afis;
	}
	
	/**
	 * 判断内容中是否含有 rts 字段
	 * @param ticketContent
	 * @return
	 */
	public static boolean hasRtsKey(String ticketContent){
		JSONObject object = null;
		try {
			// A null, empty or non-object string throws here, and the catch turns that into false.
			object = new JSONObject(ticketContent);
			// Only a top-level key counts; a nested "rts" is not found.
			if(object.has("rts"))
				return true;
		} catch (Exception e) {
		}
		// Reached when parsing failed or the key is absent.
		return false;
	}

	/**
	 * IMEI转成MD5加密的hex串
	 * @param imei
	 * @return
	 */
	public static String convertToHex(String imei){
		// A null or empty id returns an empty string rather than a digest.
		if(TextUtils.isEmpty(imei))
		  return "";
		// The fixed id string that isEmulator also tests is not hashed. It is returned as itself
		// twice plus a two-character suffix.
		if(imei.equals("000000000000000"))
			return imei + imei + "00";
		// Uses the platform default charset, unlike md5, which encodes as UTF-8, so the two
		// methods can produce different digests for non-ASCII input.
		byte[] bytes = imei.getBytes();
		try {
			byte[] bk = MessageDigest.getInstance("MD5").digest(bytes);
	        StringBuffer md5StrBuff = new StringBuffer();
	        for (int i = 0; i < bk.length; i++) {
	        	int j = bk[i];
	            // Converts the signed byte to 0..255. For example, -1 becomes 255 and is written
	            // "ff".
	            if (j < 0 ) j += 256;
		        // Values below 16 take a leading zero, so 5 becomes "05" and every byte yields two
		        // characters.
		        if (j < 16 ) {
		        	md5StrBuff.append("0");		        	
		    	}		            
		            md5StrBuff.append(Integer.toHexString(j));
		    }
		    // The result is 32 lowercase hex characters.
		    return md5StrBuff.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 is unavailable; the caller gets an empty string.
		return "";
	}
	
	public static String encrypt(String imei){
		// A null id throws a NullPointerException here, before the digest is created.
		byte[] bytes = imei.getBytes();
		String result = null;
		// A local 16-entry table replaces the usual hex digits. Each 4-bit value indexes it
		// directly, so the output is not standard hex.
		char[] HEX_CHAR_TABLE = {'9', '0', '6', 'e', 'd', 'c', '1', 'b', '3','8', '7', '2', 'a', '5', 'f', '4'};
		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(bytes);
			byte[] md = mdTemp.digest();
			// An MD5 digest is 16 bytes, so buf holds 32 characters, matching the fixed loop bound
			// of 16.
			int j = md.length;
			char buf[] = new char[j * 2];
			int k = 0;
			// 每个字节转成两个字符：先高4位，后低4位
			for (int i = 0; i < 16; i++) {
				byte bx = md[i];
				// The byte is promoted to int with its sign before the shift, so the mask is
				// needed. For example, bx = -1 gives -1 >>> 4 = 0x0FFFFFFF, and masking with 0x0f
				// leaves 15.
				buf[k++] = HEX_CHAR_TABLE[(bx >>> 4) & 0x0f];
				buf[k++] = HEX_CHAR_TABLE[bx & 0x0f];
			}
			// Returns null when MD5 is unavailable, because result keeps its initial value.
			result = new String(buf);
		} catch (NoSuchAlgorithmException e) {
		}
		return result;
	}
	
	public static String getApkPackageName(Context context,String path){
		// Reads package metadata from the archive file at path without installing it.
		PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
	    // Returns null when the archive cannot be parsed.
	    return pi != null ? pi.applicationInfo.packageName: null;
	}
	
	public static boolean isEmulator(Context context){
		boolean isEmu = false;
		try{
			// Any failure in this block, such as a missing phone service or denied access to the
			// device id, is caught, and the method reports false.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			// A device id equal to the fixed string also checked in convertToHex counts as an
			// emulator straight away, without looking at the model.
			if (imei != null && imei.equals("000000000000000")) {
				isEmu = true;
			} 
			else{
				// Otherwise, only these two exact model names are treated as emulators.
				isEmu = Build.MODEL.equals("sdk") || Build.MODEL.equals("google_sdk");
			}
		}
		catch(Exception e){
		}
		return isEmu;
	}
}
