/*
 * Typed access to the eight id-bearing views of dialog_home_task_center_7_day_tomorrow: three
 * images, a LinearLayout row and four texts. An instance is obtained through inflate or bind.
 * Those calls go through ViewDataBinding, which creates the concrete subclass, and that subclass
 * supplies the views to the protected constructor. The fields are final and set once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogHomeTaskCenter7DayTomorrowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivTomorrow;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvTomorrow;

    /**
     * Views are passed in alphabetical field order. Five of the eight share TextView or ImageView
     * types, so a misordered argument would compile but attach the wrong view.
     */
    protected DialogHomeTaskCenter7DayTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView ivTomorrow, LinearLayout llDay, TextView tv1, TextView tv2, TextView tv3, TextView tvTomorrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivTomorrow = ivTomorrow;
        this.llDay = llDay;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTomorrow = tvTomorrow;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeTaskCenter7DayTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached. Adding the returned root to a dialog or
        // container is up to the caller.
        return ViewDataBinding.<DialogHomeTaskCenter7DayTomorrowBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_tomorrow, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayTomorrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeTaskCenter7DayTomorrowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_home_task_center_7_day_tomorrow layout
        // for the cast to this binding type to hold.
        return (DialogHomeTaskCenter7DayTomorrowBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_tomorrow);
    }
}
