/*
 * Mutable holder for the request and tracking URLs, pk and two mRraid strings, all passed to the
 * constructor, plus a needReset flag that is not a constructor argument and starts false.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.base;

public class AdInitData {

    private String requestUrl;// 请求地址
    private String trackUrl;// 监控地址
    private String pk;
    private String mRraidV;
    private String mRraidUrl;
    private boolean needReset = false;

    /**
     * Arguments are stored as given; nulls are accepted and only show up when a getter's result is
     * used.
     */
    public AdInitData(String requestUrl, String trackUrl, String pk, String mRraidV, String mRraidUrl) {
        this.requestUrl = requestUrl;
        this.trackUrl = trackUrl;
        this.pk = pk;
        this.mRraidV = mRraidV;
        this.mRraidUrl = mRraidUrl;
    }

    public String getPk() {
        return pk;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public String getmRraidUrl() {
        return mRraidUrl;
    }

    public String getmRraidV() {
        return mRraidV;
    }


    /**
     * Changed only through setNeedReset; no constructor argument sets it.
     */
    public boolean isNeedReset() {
        return needReset;
    }

    public void setNeedReset(boolean needReset) {
        this.needReset = needReset;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public void setmRraidUrl(String mRraidUrl) {
        this.mRraidUrl = mRraidUrl;
    }

    public void setmRraidV(String mRraidV) {
        this.mRraidV = mRraidV;
    }
}
