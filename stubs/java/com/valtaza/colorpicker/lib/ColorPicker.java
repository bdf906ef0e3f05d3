/*
 * Stand-in for the colour picker library: an AlertDialog built in code with hue, saturation and
 * value SeekBars and a swatch of the current colour. "OK" hands the colour to the listener,
 * "Cancel" closes without calling it.
 */
package com.valtaza.colorpicker.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPicker {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private final Context mContext;
    private OnColorPickedListener mListener;
    /** The last confirmed colour as hue 0..360, saturation 0..100, value 0..100. */
    private final int[] mHsv = {0, 100, 100};

    public ColorPicker(Context context) {
        mContext = context;
    }

    public void setListener(OnColorPickedListener listener) {
        mListener = listener;
    }

    public void show() {
        final int[] hsv = mHsv.clone();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        final View swatch = new View(mContext);
        swatch.setBackgroundColor(toColor(hsv));
        root.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        String[] labels = {"Hue", "Saturation", "Value"};
        int[] maxima = {360, 100, 100};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            TextView label = new TextView(mContext);
            label.setText(labels[i]);
            label.setPadding(0, pad / 2, 0, 0);
            root.addView(label);
            SeekBar seekBar = new SeekBar(mContext);
            seekBar.setMax(maxima[i]);
            seekBar.setProgress(hsv[i]);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    hsv[index] = progress;
                    swatch.setBackgroundColor(toColor(hsv));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            root.addView(seekBar);
        }

        new AlertDialog.Builder(mContext)
                .setTitle("Pick a colour")
                .setView(root)
                .setPositiveButton("OK", (dialog, which) -> {
                    System.arraycopy(hsv, 0, mHsv, 0, 3);
                    if (mListener != null) {
                        mListener.onColorPicked(toColor(hsv));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private static int toColor(int[] hsv) {
        return Color.HSVToColor(new float[]{hsv[0] % 360, hsv[1] / 100f, hsv[2] / 100f});
    }

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
