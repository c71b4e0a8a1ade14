/*
 * Keeps the native copy of the ad's state, placement type and device features, and pushes each
 * change to the page. It does this by building calls on the script object `mraid` and passing them
 * to `AdWebView.injectJavaScript`. Sizes and positions arrive in device pixels and are turned into
 * points with `Utils.devicePixelToMraidPoint` and the web view's current scale before they are
 * sent. Static helpers turn enum constants into the names the script uses, and back again with
 * fallback defaults. Free-text arguments are escaped before they go inside quoted script literals.
 */
package cn.mirelor.android.ad.mogo.ycm.android.ads.listener;

import android.content.Context;

import cn.mirelor.android.ad.mogo.ycm.android.ads.util.EnumUtil;
import cn.mirelor.android.ad.mogo.ycm.android.ads.util.Utils;
import cn.mirelor.android.ad.mogo.ycm.android.ads.views.AdWebView;
import cn.mirelor.android.ad.mogo.ycm.android.ads.views.DeviceFeatures;

import java.util.Locale;

public final class MraidInterface {
    public static final String MRAID_ERROR_ACTION_CLOSE = "close";
    public static final String MRAID_ERROR_ACTION_CREATE_EVENT = "createCalendarEvent";
    public static final String MRAID_ERROR_ACTION_EXPAND = "expand";
    public static final String MRAID_ERROR_ACTION_HIDE = "hide";
    public static final String MRAID_ERROR_ACTION_OPEN = "open";
    public static final String MRAID_ERROR_ACTION_PLAYVIDEO = "playVideo";
    public static final String MRAID_ERROR_ACTION_RESIZE = "resize";
    public static final String MRAID_ERROR_ACTION_SET_ORIENTATION_PROPERTIES = "setOrientationProperties";
    /**
     * Used only to build `DeviceFeatures` in `setDeviceFeatures`.
     */
    private final Context context;
    /**
     * Stays null until `setDeviceFeatures` runs, so `getDeviceFeatures` returns null before then.
     */
    private DeviceFeatures deviceFeatures;
    /**
     * Read and written only under the instance lock; it changes only through `setState` via
     * `setStateInternal`.
     */
    private EnumUtil.STATES state;
    private EnumUtil.PLACEMENT_TYPES placement_type;
    private final AdWebView webView;

    public MraidInterface(Context context, AdWebView adWebView)
    {
        this.webView = adWebView;
        this.context = context;
        // These starting values are stored only on the native side and are not injected into the
        // page here.
        this.state = EnumUtil.STATES.loading;
        this.placement_type = EnumUtil.PLACEMENT_TYPES.inline;
    }

    /**
     * Compares against the hyphenated names from `get_resize_custom_close_position_name`,
     * case-sensitively. If `toString()` gives "top_right", the input "top-right" matches, while
     * "Top-Right", null or an unknown name all fall back to `top_right`.
     */
    public static EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION get_RESIZE_CUSTOM_CLOSE_POSITION_by_name(String name)
    {
        if(name != null)
        {
            for(EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION resize_custom_close_position : EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.values())
            {
                if(get_resize_custom_close_position_name(resize_custom_close_position).equals(name))
                    return resize_custom_close_position;
            }

        }
        return EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION.top_right;
    }

    /**
     * This helper and the other `_name` helpers return the constant's `toString()` as is; a null
     * argument throws `NullPointerException`.
     */
    public static String get_calendar_event_parameters_name(EnumUtil.CALENDAR_EVENT_PARAMETERS calendar_event_parameters)
    {
        return calendar_event_parameters.toString();
    }

    public static String get_events_name(EnumUtil.EVENTS events)
    {
        return events.toString();
    }

    public static String get_expandProperties_name(EnumUtil.EXPAND_PROPERTIES expand_properties)
    {
        return expand_properties.toString();
    }

    public static String get_features_name(EnumUtil.FEATURES features)
    {
        return features.toString();
    }

    /**
     * Unlike the close-position lookup, this match ignores case, so "PORTRAIT" and "portrait"
     * resolve alike; null or unmatched input gives `none`.
     */
    public static EnumUtil.FORCE_ORIENTATION_PROPERTIES get_force_orientation_properties__by_name(String name)
    {
        if(name != null)
        {
            for(EnumUtil.FORCE_ORIENTATION_PROPERTIES force_orientation_properties : EnumUtil.FORCE_ORIENTATION_PROPERTIES.values())
            {
                if(get_force_orientation_properties_name(force_orientation_properties).equalsIgnoreCase(name))
                    return force_orientation_properties;
            }

        }
        return EnumUtil.FORCE_ORIENTATION_PROPERTIES.none;
    }

    public static String get_force_orientation_properties_name(EnumUtil.FORCE_ORIENTATION_PROPERTIES force_orientation_properties)
    {
        return force_orientation_properties.toString();
    }

    public static String get_orientation_properties_name(EnumUtil.ORIENTATION_PROPERTIES orientation_properties)
    {
        return orientation_properties.toString();
    }

    public static String get_placement_types_name(EnumUtil.PLACEMENT_TYPES placement_types)
    {
        return placement_types.toString();
    }

    /**
     * Underscores become hyphens, so a `toString()` of "bottom_left" is emitted as "bottom-left".
     */
    public static String get_resize_custom_close_position_name(EnumUtil.RESIZE_CUSTOM_CLOSE_POSITION resize_custom_close_position)
    {
        return resize_custom_close_position.toString().replace("_", "-");
    }

    public static String get_resize_properties_name(EnumUtil.RESIZE_PROPERTIES resize_properties)
    {
        return resize_properties.toString();
    }

    /**
     * Lowercases with the device's default locale, so the emitted name follows that locale's
     * casing rules.
     */
    public static String get_states_name(EnumUtil.STATES states)
    {
        Locale locale = Locale.getDefault();
        return states.toString().toLowerCase(locale);
    }

    private static String escapeJsString(String s)
    {
        String value = String.valueOf(s);
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch(c)
            {
            case '\\': sb.append("\\\\"); break;
            case '"': sb.append("\\\""); break;
            case '\'': sb.append("\\'"); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            case '\t': sb.append("\\t"); break;
            case '<': sb.append("\\u003c"); break;
            case '>': sb.append("\\u003e"); break;
            case '%': sb.append("\\u0025"); break;
            case '\u2028': sb.append("\\u2028"); break;
            case '\u2029': sb.append("\\u2029"); break;
            default:
                if(c < 0x20)
                    sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                else
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Updates only the field; nothing is sent to the page.
     */
    private void setStateInternal(EnumUtil.STATES states)
    {
        synchronized(this)
        {
        	state = states;
        }
    }

    public final void close()
    {
        webView.injectJavaScript("mraid.close();");
    }

    /**
     * The boolean is sent as a quoted string, "true" or "false"; a null `added` throws
     * `NullPointerException`.
     */
    public final void fireCalendarAddedEvent(Boolean added)
    {
        get_events_name(EnumUtil.EVENTS.calendarAddedEvent);
        webView.injectJavaScript((new StringBuilder("mraid.fireCalendarAddedEvent(\"")).append(added.toString()).append("\");").toString());
    }

    /**
     * Both arguments are escaped so that quotes or line breaks in them cannot end the script's
     * string literals.
     */
    public final void fireErrorEvent(String message, String action)
    {
        webView.injectJavaScript((new StringBuilder("mraid.fireErrorEvent(\"")).append(escapeJsString(message)).append("\",\"").append(escapeJsString(action)).append("\");").toString());
    }

    public final void firePictureAddedEvent(Boolean added)
    {
        get_events_name(EnumUtil.EVENTS.pictureAdded);
        webView.injectJavaScript((new StringBuilder("mraid.firePictureAdded(\"")).append(added.toString()).append("\");").toString());
    }

    public final void fireReadyEvent()
    {
        webView.injectJavaScript("mraid.fireReadyEvent(\"\");");
    }

    /**
     * Point values are passed as bare numbers here, whereas the position setters pass them as
     * quoted strings.
     */
    public final void fireSizeChangeEvent(int width, int height)
    {
        int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
        int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
        webView.injectJavaScript((new StringBuilder("mraid.fireSizeChangeEvent(")).append(pointWidth).append(", ").append(pointHeight).append(");").toString());
    }

    /**
     * Only notifies the page; the stored state is left unchanged, so `getState` does not reflect
     * this call.
     */
    public final void fireStateChangeEvent(EnumUtil.STATES states)
    {
        String name = get_states_name(states);
        webView.injectJavaScript((new StringBuilder("mraid.fireStateChangeEvent(\"")).append(name).append("\");").toString());
    }

    /**
     * Sends an unquoted boolean, unlike `setViewable`, which sends a quoted string.
     */
    public final void fireViewableChangeEvent(boolean viewable)
    {
        webView.injectJavaScript((new StringBuilder("mraid.fireViewableChangeEvent(")).append(viewable).append(");").toString());
    }

    /**
     * This getter and the two below read under the same lock as the `synchronized` methods, so
     * they see the latest value written by another thread.
     */
    public final DeviceFeatures getDeviceFeatures()
    {
        synchronized(this)
        {
        	return deviceFeatures;
        }
    }

    public final EnumUtil.PLACEMENT_TYPES getPlacementType()
    {
        synchronized(this)
        {
        	return placement_type;
        }
    }

    public final EnumUtil.STATES getState()
    {
        synchronized(this)
        {
        	return state;
        }
    }

    /**
     * Each of the four pixel values is converted separately with the same scale and then emitted
     * as a quoted string.
     */
    public final synchronized void setCurrentPosition(int x, int y, int width, int height)
    {
        int pointX = Utils.devicePixelToMraidPoint(x, webView.getScale());
        int pointY = Utils.devicePixelToMraidPoint(y, webView.getScale());
        int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
        int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
        webView.injectJavaScript((new StringBuilder("mraid.setCurrentPosition('")).append(pointX).append("','").append(pointY).append("','").append(pointWidth).append("','").append(pointHeight).append("');").toString());
    }

    /**
     * `useCustomClose` is escaped first; a null value arrives in the page as the string "null".
     */
    public final synchronized void setDefaultExpandProperties(int width, int height, String useCustomClose)
    {
        int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
        int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
        webView.injectJavaScript((new StringBuilder("mraid.setDefaultExpandProperties('")).append(pointWidth).append("','").append(pointHeight).append("','").append(escapeJsString(useCustomClose)).append("');").toString());
    }

    public final synchronized void setDefaultPosition(int x, int y, int width, int height)
    {
        int pointX = Utils.devicePixelToMraidPoint(x, webView.getScale());
        int pointY = Utils.devicePixelToMraidPoint(y, webView.getScale());
        int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
        int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
        webView.injectJavaScript((new StringBuilder("mraid.setDefaultPosition('")).append(pointX).append("','").append(pointY).append("','").append(pointWidth).append("','").append(pointHeight).append("');").toString());
    }

    public final synchronized void setDefaultVP()
    {
        webView.injectJavaScript("mraid.setDefaultVP();");
    }

    /**
     * Builds a new `DeviceFeatures` on every call, then sends one `setSupports` call per
     * `FEATURES` constant, in enum order, with the unquoted boolean from `isSupported`.
     */
    public final void setDeviceFeatures()
    {
    	synchronized(this)
    	{
        	deviceFeatures = new DeviceFeatures(context);
            for(EnumUtil.FEATURES features : EnumUtil.FEATURES.values())
            {
                String name = get_features_name(features);
                webView.injectJavaScript((new StringBuilder("mraid.setSupports(\"")).append(name).append("\", ").append(deviceFeatures.isSupported(features)).append(");").toString());
            }
    	}

    }

    public final synchronized void setMaxSize(int width, int height)
    {
        int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
        int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
        webView.injectJavaScript((new StringBuilder("mraid.setMaxSize('")).append(pointWidth).append("','").append(pointHeight).append("');").toString());
    }

    /**
     * Storing the field and injecting the call happen under one lock, so concurrent callers update
     * the field and the page in the same order.
     */
    public final void setPlacementType(EnumUtil.PLACEMENT_TYPES placement_types)
    {
        synchronized(this)
        {
        	placement_type = placement_types;
            String name = get_placement_types_name(placement_types);
            webView.injectJavaScript((new StringBuilder("mraid.setPlacementType(\"")).append(name).append("\");").toString());
        }
    }

    /**
     * Converts the screen size with the web view's scale, as `setMaxSize` does.
     */
    public final void setScreenSize(int width, int height)
    {
    	synchronized(this)
    	{
    		int pointWidth = Utils.devicePixelToMraidPoint(width, webView.getScale());
            int pointHeight = Utils.devicePixelToMraidPoint(height, webView.getScale());
            webView.injectJavaScript((new StringBuilder("mraid.setScreenSize('")).append(pointWidth).append("','").append(pointHeight).append("');").toString());
    	}
    }

    /**
     * The page is told first and the field is updated afterwards, so a `getState` call in between
     * still returns the previous state.
     */
    public final void setState(EnumUtil.STATES states)
    {
        String name = get_states_name(states);
        webView.injectJavaScript((new StringBuilder("mraid.setState(\"")).append(name).append("\");").toString());
        setStateInternal(states);
    }

    /**
     * A null `viewable` throws `NullPointerException` before anything is injected.
     */
    public final void setViewable(Boolean viewable)
    {
        String value = viewable.toString();
        webView.injectJavaScript((new StringBuilder("mraid.setViewable(\"")).append(value).append("\");").toString());
    }

}
