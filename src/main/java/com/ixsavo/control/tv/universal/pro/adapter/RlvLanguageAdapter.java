/*
 * Adapter for a single-choice language list. Each row shows a string from languages and is marked
 * when it equals selectedLanguage, ignoring case. selectedViewHolder tracks which holder currently
 * shows the mark, so a tap can clear it without a full rebind. A tap stores the new language and
 * reports it to languageSelectListener when one is set.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

import java.util.ArrayList;

import listener.LanguageSelectListener;
import viewholder.LanguageViewHolder;

public class RlvLanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    public final ArrayList<String> languages = new ArrayList<>();
    public LanguageViewHolder selectedViewHolder;
    public LanguageSelectListener languageSelectListener;
    public String selectedLanguage = "System";

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lan, parent, false);
        return new LanguageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        String lan = languages.get(position);
        // Holders are reused, so the mark and the gravity are reset on every bind before the
        // current row decides them.
        holder.indicator.setSelected(false);

        holder.titleView.setGravity(Gravity.CENTER_VERTICAL);
        // 根据语言代码设置语言名称显示
        if (selectedLanguage.equalsIgnoreCase(lan)) {
            holder.indicator.setSelected(true);
            selectedViewHolder = holder;

        } else if (holder == selectedViewHolder) {
            selectedViewHolder = null;
        }

        if ("system".equalsIgnoreCase(lan)) {
            // 系统语言
            holder.titleView.setText("Follow system language");

        } else if ("\u0627\u064e\u0644\u0652\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629\u064f".equalsIgnoreCase(lan)) {
            // 阿拉伯语按钮设置文本靠右
            holder.titleView.setGravity(Gravity.END);
            holder.titleView.setText(lan);
        } else {
            holder.titleView.setText(lan);
        }
        holder.itemView.setOnClickListener(v -> {
            // Tapping the row that is already marked does nothing and fires no callback; otherwise
            // the old mark is cleared directly on the tracked holder.
            if (holder != selectedViewHolder) {
                if (selectedViewHolder != null){
                    selectedViewHolder.indicator.setSelected(false);
                }
                selectedViewHolder = holder;
                holder.indicator.setSelected(true);
                selectedLanguage = lan;
                if (languageSelectListener != null){
                    languageSelectListener.onSelectedLanguage(selectedLanguage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
