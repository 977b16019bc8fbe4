package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import app.callbacks.ClickDispatcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.registry.AppRegistry;

import com.ixsavo.control.tv.universal.pro.R;

import java.util.Map;

/**
 * Small promotional card, flat and transparent, filled from the first entry of AppRegistry.apps
 * when it is created. Unlike OurAdSmallView2, it leaves the corner radius as configured. It sets
 * the title, small text and icon from that entry's string map and stores its package in
 * packageName. Clicks on the inner card go to a ClickDispatcher built with this view and 21.
 */
public class OurAdSmallView3 extends CardView {

    public static final int DEFAULT_KIND = 1;

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView smallTextView;
    public final CardView cardView;

    /**
     * Stays empty when the registry is empty; it becomes null if the entry has no "package" key.
     */
    public String packageName = "";

    public OurAdSmallView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);

        LayoutInflater.from(context).inflate(R.layout.layout_our_ad_small_view3, this);

        cardView = findViewById(R.id.our_ad_small_root);
        iconView = findViewById(R.id.img_small_icon);
        nameView = findViewById(R.id.tv_small_title);
        smallTextView = findViewById(R.id.tv_small);

        if (!AppRegistry.apps.isEmpty()) {
            // The cast is unchecked: a non-map entry, or non-string values, throw
            // ClassCastException when read.
            Map<String, String> map = (Map<String, String>) AppRegistry.apps.get(0);
            packageName = map.get("package");
            nameView.setText(map.get("name"));
            smallTextView.setText(map.get("small"));

            String idStr = map.get("id");
            // A missing id falls back to DEFAULT_KIND; a non-numeric id makes parseInt throw
            // NumberFormatException.
            if (idStr == null) idStr = String.valueOf(DEFAULT_KIND);
            // Ids 1 to 4 pick icons numbered one lower, so id 1 gives ic_our_ad_0; other numbers
            // keep the layout's icon.
            switch (Integer.parseInt(idStr)) {
                case 1:
                    iconView.setImageResource(R.drawable.ic_our_ad_0);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.ic_our_ad_1);
                    break;
                case 3:
                    iconView.setImageResource(R.drawable.ic_our_ad_2);
                    break;
                case 4:
                    iconView.setImageResource(R.drawable.ic_our_ad_3);
                    break;
            }
        }

        // The listener is set even when the registry is empty.
        cardView.setOnClickListener(new ClickDispatcher(this, 21));
    }

}
