/*
 * Full-size promotional card filled from the first entry of AppRegistry.apps when the view is
 * created. It sets the name, big text, icon and banner from that entry's string map and stores its
 * package in packageName. The outer card is made flat and transparent, so only the inflated layout
 * shows. Clicks on the inner card go to a ClickDispatcher built with this view and 18.
 */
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

public class OurAdFullView2 extends CardView {

    public static final int DEFAULT_KIND = 1;

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView bigTextView;
    public final ImageView bannerView;
    public final CardView  cardView;

    /**
     * Stays empty when the registry is empty; it becomes null if the entry has no "package" key.
     */
    public String packageName = "";

    public OurAdFullView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setCardElevation(0);
        setRadius(0);
        setCardBackgroundColor(Color.TRANSPARENT);

        // Attaches the layout to this view, so the findViewById calls below find views inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_our_ad_full_view2, this);

        cardView = findViewById(R.id.our_ad_view_card);
        iconView = findViewById(R.id.img_app);
        nameView = findViewById(R.id.tv_name);
        bigTextView = findViewById(R.id.tv_big);
        bannerView = findViewById(R.id.img_banner);

        if (!AppRegistry.apps.isEmpty()) {
            // The cast is unchecked: an entry that is not a map, or holds non-string values,
            // throws ClassCastException when it or its values are read.
            Map<String, String> map = (Map<String, String>) AppRegistry.apps.get(0);
            packageName = map.get("package");
            nameView.setText(map.get("name"));
            bigTextView.setText(map.get("big"));

            String idStr = map.get("id");
            // A missing id falls back to DEFAULT_KIND and shows the first image pair. A
            // non-numeric id makes parseInt throw NumberFormatException.
            if (idStr == null) idStr = String.valueOf(DEFAULT_KIND);
            // Ids 1 to 4 pick drawables numbered one lower; for example, id 3 gives ic_our_ad_2
            // and ic_our_ad_banner_2. Any other number keeps the layout's own images.
            switch (Integer.parseInt(idStr)) {
                case 1:
                    iconView.setImageResource(R.drawable.ic_our_ad_0);
                    bannerView.setImageResource(R.drawable.ic_our_ad_banner_0);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.ic_our_ad_1);
                    bannerView.setImageResource(R.drawable.ic_our_ad_banner_1);
                    break;
                case 3:
                    iconView.setImageResource(R.drawable.ic_our_ad_2);
                    bannerView.setImageResource(R.drawable.ic_our_ad_banner_2);
                    break;
                case 4:
                    iconView.setImageResource(R.drawable.ic_our_ad_3);
                    bannerView.setImageResource(R.drawable.ic_our_ad_banner_3);
                    break;
            }
        }

        // The listener is set even when the registry is empty.
        cardView.setOnClickListener(new ClickDispatcher(this, 18));
    }

}
