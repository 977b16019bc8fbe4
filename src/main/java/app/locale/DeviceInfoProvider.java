/*
 * Reads the default locale's language and the default time zone ID on every call. The Kotlin null
 * checks throw if the platform returns null for either value.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfoProvider implements DeviceInfo {
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
