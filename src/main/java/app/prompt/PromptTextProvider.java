/*
 * getTexts reads the shared config once per call and picks an entry by the device's language code.
 */
package app.prompt;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import update.UpdateConfig;
import update.UpdateDesc;

/**
 * Gives the upgrade prompt its texts in the device language from the "force_upgrade" config (config),
 * falling back to the first entry; null while no config or no entry is known.
 */
public final class PromptTextProvider {
    private static final PromptTextProvider INSTANCE = new PromptTextProvider();
    public volatile UpdateConfig config;

    public static PromptTextProvider getInstance() {
        return INSTANCE;
    }

    public UpdateDesc getTexts(Context context) {
        // One volatile read into a local, so the null check and the list walk see the same config.
        // Matching ignores case: device language "de" matches an entry with lang "DE", and entries
        // without a lang are skipped.
        UpdateConfig current = this.config;
        List list = current != null ? current.descList : null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        String lang = Locale.getDefault().getLanguage();
        for (Object item : list) {
            UpdateDesc desc = (UpdateDesc) item;
            if (desc.lang != null && desc.lang.equalsIgnoreCase(lang)) {
                return desc;
            }
        }
        return (UpdateDesc) list.get(0);
    }
}
