package com.meizu.comm.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service: the view that shows in place of an ad, one solid block in the ad
 * kind's colour with its label in white and a 'Close' button. A tap on the block is a click.
 */
final class Placeholder {
    static final int BANNER = 0xFF1565C0;
    static final int INTERSTITIAL = 0xFF2E7D32;
    static final int REWARD_VIDEO = 0xFF6A1B9A;
    static final int NATIVE = 0xFFBF360C;

    private Placeholder() {}

    static LinearLayout create(Context context, int color, String label,
                               View.OnClickListener onTap, View.OnClickListener onClose) {
        LinearLayout view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(onTap);

        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        view.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(onClose);
        view.addView(close);
        return view;
    }
}
