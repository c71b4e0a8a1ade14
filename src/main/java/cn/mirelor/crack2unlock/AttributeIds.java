package cn.mirelor.crack2unlock;

public final class AttributeIds {
	/**
	 * Three fixed values. Callers reading by index depend on this order.
	 */
	public static final int[] attrs = {2130771968, 2130771969, 2130771970};
}
