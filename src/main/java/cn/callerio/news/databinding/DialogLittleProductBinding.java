/*
 * Exposes the views of the dialog_little_product layout as typed final fields, and offers static
 * ways to get them by inflating the layout or by wrapping a view that is already inflated. Both
 * inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind. Each passes R.layout.dialog_little_product, so the binding class for that
 * layout is chosen.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

public abstract class DialogLittleProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final View titlebarContainer;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected DialogLittleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout rootLayout, RecyclerView recyclerView, MultipleStatusView statusView,
      View titlebarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titlebarContainer = titlebarContainer;
  }

  @NonNull
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that is not added to any container, so
    // the caller places it, for example as dialog content.
    return ViewDataBinding.<DialogLittleProductBinding>inflateInternal(inflater, R.layout.dialog_little_product, null, false, component);
  }

  @NonNull
  public static DialogLittleProductBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLittleProductBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLittleProductBinding)bind(component, view, R.layout.dialog_little_product);
  }
}
