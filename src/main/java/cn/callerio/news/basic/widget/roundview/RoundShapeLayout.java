package cn.callerio.news.basic.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout with a rounded background whose colours the code sets ({@link #getDelegate()}). */
public class RoundShapeLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundShapeLayout(Context context) {
        this(context, null);
    }

    public RoundShapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
