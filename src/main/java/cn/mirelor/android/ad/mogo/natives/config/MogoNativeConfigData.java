/*
 * Holds one parsed configuration: location fields, a browser list, a ration list and an Extra
 * whose timestamp ConfigManager sends back when refreshing. ConfigParser.parseConfig returns it
 * and ConfigManager caches it in memory. The getters hand out the stored lists and Extra
 * themselves, so changes made through them are seen by every holder of the cached object.
 */
package cn.mirelor.android.ad.mogo.natives.config;

import cn.mirelor.android.ad.mogo.model.obj.Extra;

import java.util.ArrayList;
import java.util.List;

public class MogoNativeConfigData {
    private String cityName;
    private String countryCode = "";
    private Extra extra = null;
    private List browserList = null;
    private ArrayList rationList = null;
    private String latitudeAndlongitude;

    /**
     * extra and rationList start as empty objects, while browserList, cityName and
     * latitudeAndlongitude start null and countryCode starts empty; setters can replace any of
     * them, null included.
     */
    public MogoNativeConfigData()
    {
        this.extra = new Extra();
        this.rationList = new ArrayList();
    }

    public List getBrowserList() {
        return this.browserList;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public Extra getExtra() {
        return this.extra;
    }

    public String getLatitudeAndlongitude() {
        return this.latitudeAndlongitude;
    }

    public ArrayList getRationList() {
        return this.rationList;
    }

    public void setBrowserList(List browserList) {
        this.browserList = browserList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setLatitudeAndlongitude(String latitudeAndlongitude) {
        this.latitudeAndlongitude = latitudeAndlongitude;
    }

    public void setRationList(ArrayList rationList) {
        this.rationList = rationList;
    }
}
