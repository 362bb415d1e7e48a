/*
 * Typed access to the four id-bearing views of dialog_home_task_center_7_day_delay: a confirm
 * button, a close image, a rounded description and a title. inflate and bind let ViewDataBinding
 * build the concrete subclass. That subclass supplies the located views to the protected
 * constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class DialogHomeTaskCenter7DayDelayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final RoundTextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical field order. The subclass takes each from the slot its id
     * maps to, for example tvTitle from slot 1.
     */
    protected DialogHomeTaskCenter7DayDelayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ImageView ivDialogClose, RoundTextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivDialogClose = ivDialogClose;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<DialogHomeTaskCenter7DayDelayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_delay, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of an inflated dialog_home_task_center_7_day_delay layout, since
        // the result is cast to this type.
        return (DialogHomeTaskCenter7DayDelayBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_delay);
    }
}
