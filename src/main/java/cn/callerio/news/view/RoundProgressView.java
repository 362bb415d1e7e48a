/*
 * Each onDraw reuses one stroke Paint: it draws the full track first, then the accent arc from the
 * top, so the arc paints over the track. Both setters store the value and invalidate, so the next
 * draw shows it. The default state is COMPLETED, which draws a full ring until another state is
 * set.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A task's progress ring: a full ring when completed, else an arc of {@code progress} percent over a grey track. */
public class RoundProgressView extends View {

    public enum TaskState { COMPLETED, IN_PROGRESS }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private TaskState taskState = TaskState.COMPLETED;
    private int progress = 0;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public TaskState getTaskState() {
        return taskState;
    }

    public void setTaskState(TaskState taskState) {
        this.taskState = taskState;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 2 dp stroke, e.g. 6 px at density 3.
        float stroke = getResources().getDisplayMetrics().density * 2;
        paint.setStrokeWidth(stroke);
        // The inset keeps the stroke, which is centred on the oval's edge, from being clipped at
        // the view's bounds.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#FFFFE1D6"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFFF4322"));
        // COMPLETED ignores progress; in progress, 25 gives 360 * 25 / 100 = 90 degrees, a quarter
        // turn clockwise from the top (-90).
        float sweep = taskState == TaskState.COMPLETED ? 360 : 360f * progress / 100;
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}
