package cn.callerio.news.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A TextView drawn on a rounded shape whose fill and border colours are set through {@link #getDelegate()}. */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeDelegate delegate;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ShapeDelegate(this);
    }

    public ShapeDelegate getDelegate() {
        return delegate;
    }

    /** The shape behind the view: a rounded rectangle (radius 100 dp, a pill) with a fill and a 1 dp border. */
    public static class ShapeDelegate {
        private final android.view.View view;
        private final GradientDrawable shape = new GradientDrawable();
        private int backgroundColor;
        private int strokeColor;

        ShapeDelegate(android.view.View view) {
            this.view = view;
            shape.setCornerRadius(view.getResources().getDisplayMetrics().density * 100);
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int color) {
            backgroundColor = color;
            shape.setColor(color);
            view.setBackground(shape);
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            shape.setStroke((int) view.getResources().getDisplayMetrics().density, color);
            view.setBackground(shape);
        }
    }
}
