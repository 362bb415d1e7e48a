/*
 * Keeps a view's rounded background in step with its colours: each colour setter stores its value
 * and builds a new GradientDrawable with the fill, a 16px corner radius and a 2px border, then
 * sets it as the view's background. Until a setter runs, the view's background is left as it is;
 * setBorderColor does the same as setStrokeColor.
 */
package cn.callerio.news.basic.widget.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The rounded background of a view: its fill and border colours, redrawn on every change. */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth = 2;
    private float cornerRadius = 16f;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setBorderColor(int color) {
        setStrokeColor(color);
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
