/*
 * Typed holder for the dialog_task_center_progress layout with three views: a progress bar, a
 * progress text and a state text. A concrete subclass passes them into the protected constructor;
 * the static inflate and bind methods both hand this layout's id to the ViewDataBinding base,
 * differing only in whether the views are created or already exist.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterProgressBinding extends ViewDataBinding {
  /**
   * Nothing here keeps progressText in step with progressBar; callers must update both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView stateText;

  /**
   * The three views are stored in declaration order without checks; _localFieldCount goes to the
   * base class.
   */
  protected DialogTaskCenterProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView progressText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.stateText = stateText;
  }

  @NonNull
  public static DialogTaskCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return (DialogTaskCenterProgressBinding)ViewDataBinding.<DialogTaskCenterProgressBinding>inflateInternal(inflater, R.layout.dialog_task_center_progress, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTaskCenterProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be a root inflated from dialog_task_center_progress for the layout id to
    // match.
    return (DialogTaskCenterProgressBinding)bind(bindingComponent, view, R.layout.dialog_task_center_progress);
  }
}
