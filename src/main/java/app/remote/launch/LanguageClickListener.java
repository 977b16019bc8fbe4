package app.remote.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.activity.LanguageActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

public final class LanguageClickListener implements View.OnClickListener {

    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.type = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (type) {
            // Type 0 goes back. Any other type saves the chosen language and restarts the main
            // screen.
            case 0:
                activity.onBackPressed();
                return;
            default: {
                String language = activity.selectedLanguage;
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), 0).edit();
                editor.putString("user_selected_language", language);
                // commit() writes synchronously, so the saved language is stored before
                // updateLocale runs and the restart begins.
                editor.commit();
                activity.updateLocale();
                // Restart the main screen in a fresh task so the new language takes effect
                Intent intent = new Intent(activity, MainActivity.class);
                // The flags are NEW_TASK | CLEAR_TASK (0x10000000 | 0x8000), so the old back stack
                // is dropped.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
