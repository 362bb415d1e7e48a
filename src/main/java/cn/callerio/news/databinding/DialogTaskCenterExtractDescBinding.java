/*
 * Gives typed access to the title, description and confirm button of the
 * dialog_task_center_extract_desc layout. The one-argument inflate and bind supply
 * DataBindingUtil's default component to their two-argument forms, which call ViewDataBinding with
 * this layout's id and cast the result to this type.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterExtractDescBinding extends ViewDataBinding {

    @NonNull
    public final Button btnComfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order is button, description, title; the subclass supplies them from array
     * slots 3, 2 and 1.
     */
    protected DialogTaskCenterExtractDescBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnComfirm, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComfirm = btnComfirm;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false for attach leave the new tree detached; the caller must add
        // getRoot() to its dialog or window.
        return (DialogTaskCenterExtractDescBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_extract_desc, null, false, component);
    }

    public static DialogTaskCenterExtractDescBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterExtractDescBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built, so view should come from inflating this
        // layout.
        return (DialogTaskCenterExtractDescBinding) bind(component, view, R.layout.dialog_task_center_extract_desc);
    }
}
