/*
 * Shows a list of eleven language names and marks the one saved under the user_selected_language
 * preference. Back, save and selection events go to listener objects that each receive this
 * activity and an integer code. onCreate builds the list and copies it into the adapter's own
 * list, and on newer API levels it attaches an insets listener to one view. Back presses are
 * passed on only while the back button is shown.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import app.callbacks.StaticHelpers;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RlvLanguageAdapter;

import app.callbacks2.CallbackRouter;

import java.util.ArrayList;

import app.remote.launch.LanguageClickListener;
import app.remote.launch.BottomPaddingInsetsListener;
import app.analytics.PrefsUtils;
import statusbar.EdgeToEdge2;

public class LanguageActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public ImageView backBtn;
    public RecyclerView languageList;
    /**
     * Defaults to "System", which is also the preference fallback and the list's first entry.
     */
    public String selectedLanguage = "System";
    /**
     * Filled once in onCreate; its contents are copied into the adapter rather than shared with
     * it.
     */
    public final ArrayList languages = new ArrayList();

    @Override
    public final void onBackPressed() {
        // isShown also requires every ancestor to be visible and the view to be attached, so a
        // press is ignored while the button or its parent is hidden.
        if (backBtn.isShown()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.apply(this);
        setContentView(R.layout.activity_language);
        backBtn = findViewById(R.id.iv_back);
        languageList = findViewById(R.id.languageList);

        // Falls back to "System" when no value has been saved.
        selectedLanguage = PrefsUtils.getString(this, "user_selected_language", "System");

        backBtn.setVisibility(View.VISIBLE);
        // Back uses code 0, and the save button uses code 1 on the same listener type.
        backBtn.setOnClickListener(new LanguageClickListener(this, 0));

        findViewById(R.id.saveBtn).setOnClickListener(new LanguageClickListener(this, 1));

        // Entries are added in display order, four, then four, then three, for eleven in all, with
        // "System" at position 0.
        StaticHelpers.addFourStrings(languages, "System", "English", "Português", "Indonesia");
        StaticHelpers.addFourStrings(languages, "Español", "Py\u0441\u0441\u043a\u0438\u0439", "Türkçe",
                "\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f");
        languages.add("Deutsch");
        languages.add("Français");
        languages.add("Italiano");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RlvLanguageAdapter adapter = new RlvLanguageAdapter();
        languageList.setLayoutManager(layoutManager);
        languageList.setAdapter(adapter);
        // Selection events from the adapter go through a router built with this activity and code
        // 7.
        adapter.languageSelectListener = new CallbackRouter(this, 7);
        ArrayList items = adapter.languages;
        // The adapter's list is cleared and refilled in place, and the single notifyDataSetChanged
        // below then redraws every row.
        items.clear();
        if (languages != null) {
            items.addAll(languages);
        }
        // An empty value leaves the adapter's own default selection unchanged.
        if (!TextUtils.isEmpty(selectedLanguage)) {
            adapter.selectedLanguage = selectedLanguage;
        }
        adapter.notifyDataSetChanged();
        // Only API levels above 34, meaning 35 and up, attach this insets listener to the
        // dynamicAP view; earlier levels skip it.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.dynamicAP), new BottomPaddingInsetsListener());
        }
    }
}
