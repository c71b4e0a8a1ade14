/*
 * Names the three custom event platforms as enum constants.
 */
package cn.mirelor.android.ad.mogo.natives.adapters;

public enum MogoCustomEventPlatformEnum {
	/** 自定义渠道1 */
	MogoCustomEventPlatform_1,
	/** 自定义渠道2 */
	MogoCustomEventPlatform_2,
	/** 自定义渠道3 */
	MogoCustomEventPlatform_3
	;

}
