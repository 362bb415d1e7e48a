/*
 * Holds typed references to the seven id-bearing views of the dialog_home_task_center_7_day
 * layout. They are a confirm button, a close image, a title, a plus sign, an amount, a money-flag
 * text and a rounded description. Instances come from inflate or bind, which let ViewDataBinding
 * build the concrete subclass. That subclass passes the located views into the protected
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

public abstract class DialogHomeTaskCenter7DayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final RoundTextView tvDesc;

    @NonNull
    public final TextView tvMoneyFlag;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are passed in alphabetical field order. Each comes from the slot its id was given, so
     * btnConfirm arrives from slot 5 even though it is the first parameter.
     */
    protected DialogHomeTaskCenter7DayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ImageView ivDialogClose, TextView tvAmount, RoundTextView tvDesc, TextView tvMoneyFlag, TextView tvPlus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivDialogClose = ivDialogClose;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvMoneyFlag = tvMoneyFlag;
        this.tvPlus = tvPlus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless the app
        // configured one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, leaving it to the caller to attach the returned
        // root.
        return ViewDataBinding.<DialogHomeTaskCenter7DayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day, null, false, component);
    }

    @NonNull
    public static DialogHomeTaskCenter7DayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeTaskCenter7DayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated dialog_home_task_center_7_day layout for the
        // cast to succeed.
        return (DialogHomeTaskCenter7DayBinding)bind(component, view, R.layout.dialog_home_task_center_7_day);
    }
}
