/*
 * The Boolean fields are objects, so an unset one is null rather than false; read them with
 * Boolean.TRUE.equals, as ForegroundTracker does. Unset ints are 0 and unset strings null.
 */
package update;

import java.util.List;

/**
 * The remote "force_upgrade" settings as parsed by DispatchTask 27; every field defaults to off.
 */
public final class UpdateConfig {
    public Boolean enable;
    public Boolean isForce;
    public Boolean isEveryWhere;
    public int maxDisplayCount;
    public Boolean isEncode;
    public String versionName;
    public int versionCode;
    public String versionNames;
    public String versionCodes;
    public String type;
    public String packageName;
    public String utm;
    public String webUrl;
    /** UpdateDesc entries, one per language. */
    public List descList;
}
