package cn.mirelor.crack2unlock;

public final class AttributeIds {
	/**
	 * SettingView's title, desc_on and desc_off. Callers reading by index depend on this order.
	 */
	public static final int[] attrs = {R.attr.title, R.attr.desc_on, R.attr.desc_off};
}
