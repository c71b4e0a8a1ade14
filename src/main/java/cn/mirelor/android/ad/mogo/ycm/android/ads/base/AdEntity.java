/*
 * Serializable value object describing one ad: IDs, click URL, location, a confirm box's position
 * and size, a tracking map, a material list and flags, stored as plain fields with getters and
 * setters and no validation. Numeric-looking values such as latitude, longitude and the
 * confirm-box coordinates are kept as Strings, so callers must parse them.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 广告内容封装类
 * 
 *
 */
public class AdEntity implements Serializable {

    private String lat; // 纬度
    private String lng;// 经度
    private String guid;
    private String clickUrl;
    private String adMid;// 广告组ID
    private String rt;
    private String adCid;// 创意＼物料ID
    private String type;
    private String aid;
    private String dst;
    /**
     * A String here, while AdInitData keeps a boolean of the same name; this class does no
     * conversion.
     */
    private String needReset;
    private String confirmX; // 二次确认框 X坐标
    private String confirmY; // 二次确认框 Y坐标
    private String confirmWidth;// 二次确认框 宽
    private String confirmHeight;// 二次确认框 高
    /**
     * Raw HashMap with no type parameters; serializing the entity also requires its keys and
     * values to be Serializable.
     */
    private HashMap trackList; // 数据监控队列
    /**
     * Raw ArrayList; serializing the entity requires every element to be Serializable, which
     * AdMaterial is.
     */
    private ArrayList materialList;
    private String mpp;
    /**
     * False until setOpenSys is called; the getter is isOpenSys and the setter setOpenSys.
     */
    private boolean isOpenSys = false;
    /**
     * Starts as an empty string, unlike the other String fields, which begin null.
     */
    private String ispad = "";

    public String getAdCid() {
        return adCid;
    }

    public String getAdMid() {
        return adMid;
    }

    public String getAid() {
        return aid;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getConfirmHeight() {
        return confirmHeight;
    }

    public String getConfirmWidth() {
        return confirmWidth;
    }

    public String getConfirmX() {
        return confirmX;
    }

    public String getConfirmY() {
        return confirmY;
    }

    public String getDst() {
        return dst;
    }

    public String getGuid() {
        return guid;
    }

    public String getIspad() {
        return ispad;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this entity.
     */
    public ArrayList getMaterialList() {
        return materialList;
    }

    public String getMpp() {
        return mpp;
    }

    public String getNeedReset() {
        return needReset;
    }

    public String getRt() {
        return rt;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap getTrackList() {
        return trackList;
    }

    public String getType() {
        return type;
    }

    public boolean isOpenSys() {
        return isOpenSys;
    }

    public void setAdCid(String adCid) {
        this.adCid = adCid;
    }

    public void setAdMid(String adMid) {
        this.adMid = adMid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setConfirmHeight(String confirmHeight) {
        this.confirmHeight = confirmHeight;
    }

    public void setConfirmWidth(String confirmWidth) {
        this.confirmWidth = confirmWidth;
    }

    public void setConfirmX(String confirmX) {
        this.confirmX = confirmX;
    }

    public void setConfirmY(String confirmY) {
        this.confirmY = confirmY;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIspad(String ispad) {
        this.ispad = ispad;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Stores the given reference; later changes to that list show through here.
     */
    public void setMaterialList(ArrayList materialList) {
        this.materialList = materialList;
    }

    public void setMpp(String mpp) {
        this.mpp = mpp;
    }

    public void setNeedReset(String needReset) {
        this.needReset = needReset;
    }

    public void setOpenSys(boolean isOpenSys) {
        this.isOpenSys = isOpenSys;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setTrackList(HashMap trackList) {
        this.trackList = trackList;
    }

    public void setType(String type) {
        this.type = type;
    }

}
