/*
 * Typed access to the four id-bearing views of dialog_home_task_center_7_day_bottom. These are a
 * close image, a title, and a description and confirm control that are both RoundTextView. inflate
 * and bind go through ViewDataBinding, which builds the concrete subclass. That subclass feeds the
 * found views into the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class DialogHomeTaskCenter7DayBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final RoundTextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Views arrive in alphabetical field order. Two arguments share the RoundTextView type, so
     * exchanging them would compile yet bind the wrong view.
     */
    protected DialogHomeTaskCenter7DayBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDialogClose, RoundTextView tvConfirm, RoundTextView tvDialogDesc, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.tvConfirm = tvConfirm;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached for the caller to place.
        return ViewDataBinding.<DialogHomeTaskCenter7DayBottomBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_bottom, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_home_task_center_7_day_bottom layout, otherwise
        // the cast fails.
        return (DialogHomeTaskCenter7DayBottomBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_bottom);
    }
}
