package cn.callerio.news.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar of 0 to 100 whose value the code sets as progress1. */
public class YouthProgressBar extends ProgressBar {

    public YouthProgressBar(Context context) {
        this(context, null);
    }

    public YouthProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public int getProgress1() {
        return getProgress();
    }

    public void setProgress1(int progress) {
        setProgress(progress);
    }
}
