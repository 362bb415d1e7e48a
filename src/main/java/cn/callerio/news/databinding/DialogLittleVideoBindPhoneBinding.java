/*
 * Holds typed references to the three text views of the dialog_little_video_bind_phone layout, and
 * lets callers either inflate that layout or attach a binding to a view already inflated from it.
 * The one-argument inflate and bind forward to their deprecated overloads with the default
 * component. Those overloads in turn call inflateInternal and bind with the same layout resource.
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

public abstract class DialogLittleVideoBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGoTaskCenter;

  protected DialogLittleVideoBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textBtn, TextView textDesc, TextView textGoTaskCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textGoTaskCenter = textGoTaskCenter;
  }

  @NonNull
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleVideoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogLittleVideoBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_little_video_bind_phone, null, false, component);
  }

  @NonNull
  public static DialogLittleVideoBindPhoneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLittleVideoBindPhoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLittleVideoBindPhoneBinding)bind(component, view, R.layout.dialog_little_video_bind_phone);
  }
}
