/*
 * Serializable bean with eight String fields (c-prefixed, such as cUrl, cHtmlData and cWidth) and
 * two boolean flags, each with a plain getter and setter and no validation.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

import java.io.Serializable;

/**
 * 广告内容类，服务于AdEntity的materialList列表中
 * 
 *
 */
public class AdMaterial implements Serializable {

    private String cUrl;
    private String cType;
    private String cPath;
    private String cHtmlData;
    private String cTargetUrl;
    /**
     * Height and width are Strings; callers must parse them, and null or non-numeric text is not
     * rejected here.
     */
    private String cHeight;
    private String cWidth;
    private String cLayout;

    /**
     * Starts true, unlike isMraid, which starts false; its setter is setTrans.
     */
    private boolean isTrans = true;

    private boolean isMraid = false;

    public String getcHeight() {
        return cHeight;
    }

    public String getcHtmlData() {
        return cHtmlData;
    }

    public String getcLayout() {
        return cLayout;
    }

    public String getcPath() {
        return cPath;
    }

    public String getcTargetUrl() {
        return cTargetUrl;
    }

    public String getcType() {
        return cType;
    }

    public String getcUrl() {
        return cUrl;
    }

    public String getcWidth() {
        return cWidth;
    }

    public boolean isMraid() {
        return isMraid;
    }

    public boolean isTrans() {
        return isTrans;
    }

    /**
     * The setter is setIsMraid while the getter is isMraid, so JavaBeans-style tools will not pair
     * them as one property.
     */
    public void setIsMraid(boolean isMraid) {
        this.isMraid = isMraid;
    }

    public void setTrans(boolean isTrans) {
        this.isTrans = isTrans;
    }

    public void setcHeight(String cHeight) {
        this.cHeight = cHeight;
    }

    public void setcHtmlData(String cHtmlData) {
        this.cHtmlData = cHtmlData;
    }

    public void setcLayout(String cLayout) {
        this.cLayout = cLayout;
    }

    public void setcPath(String cPath) {
        this.cPath = cPath;
    }

    public void setcTargetUrl(String cTargetUrl) {
        this.cTargetUrl = cTargetUrl;
    }

    public void setcType(String cType) {
        this.cType = cType;
    }

    public void setcUrl(String cUrl) {
        this.cUrl = cUrl;
    }

    public void setcWidth(String cWidth) {
        this.cWidth = cWidth;
    }

}
