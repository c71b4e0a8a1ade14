/*
 * Mutable holder for a rectangle's left, top, right and bottom edges plus an ImageView, reached
 * only through getters and setters. It does no validation, so the edges may be set in any order or
 * be inconsistent with each other.
 */
package cn.mirelor.crack2unlock.model;

import android.widget.ImageView;

public final class GuideItemState{
	public final int getBottom(){
		return bottom;
	}
	
	public final int getLeft(){
		return left;
	}
	
	public final int getTop(){
		return top;
	}
	
	public final int getRight(){
		return right;
	}

	public final ImageView getIcon(){
		return icon;
	}
	
	public final void setBottom(int bottom){
		this.bottom = bottom;
	}
	
	public final void setLeft(int left){
		this.left = left;
	}
	
	public final void setTop(int top){
		this.top = top;
	}
	
	public final void setRight(int right){
		this.right = right;
	}
	
	public final void setIcon(ImageView icon){
		this.icon = icon;
	}
	
	
	/**
	 * All four edges default to 0 and the icon to null until set.
	 */
	private int left, top, right, bottom;
	private ImageView icon;
}
