/*
 * Gives typed access to three text views, a RoundFrameLayout and a plain View from the
 * dialog_log_out_cancel layout. Callers get an instance by inflating the layout or by binding an
 * existing root view. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, which selects the matching binding class.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;

public abstract class DialogLogOutCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RoundFrameLayout viewBg;

  @NonNull
  public final View viewLineMatch;

  /**
   * A subclass must supply each view in the order of these parameters, not the order the views
   * appear in the layout. The values are stored as given.
   */
  protected DialogLogOutCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBtn, TextView textCancel, TextView textTitle, RoundFrameLayout viewBg,
      View viewLineMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.textCancel = textCancel;
    this.textTitle = textTitle;
    this.viewBg = viewBg;
    this.viewLineMatch = viewLineMatch;
  }

  @NonNull
  public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogOutCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root that the caller attaches.
    return ViewDataBinding.<DialogLogOutCancelBinding>inflateInternal(inflater, R.layout.dialog_log_out_cancel, null, false, component);
  }

  @NonNull
  public static DialogLogOutCancelBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogOutCancelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLogOutCancelBinding)bind(component, view, R.layout.dialog_log_out_cancel);
  }
}
