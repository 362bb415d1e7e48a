/*
 * Declares the view holder for dialog_task_center_red_packet_rewarded and its static factories. A
 * concrete subclass reads the views out of the tree and passes them to the protected constructor
 * in declaration order. inflate creates the hierarchy detached from any parent, while bind adopts
 * one already created from the same layout; both one-argument forms fill in DataBindingUtil's
 * default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Typed holder for dialog_task_center_red_packet_rewarded. It holds eight views, all non-null after
 * construction.
 */
public abstract class DialogTaskCenterRedPacketRewardedBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * iconImage and rewardImage differ in type, AppCompatImageView and ImageView, so they cannot be
   * swapped in the constructor without a compile error.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView bottomText;

  /**
   * actionBtn is typed as a plain View, so only View methods apply without a cast; its concrete
   * widget type comes from the layout.
   */
  @NonNull
  public final View actionBtn;

  @NonNull
  public final ImageView close;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the eight views are
   * stored without checks, so same-typed ones swapped by a caller would compile.
   */
  protected DialogTaskCenterRedPacketRewardedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AppCompatImageView iconImage,
      ImageView rewardImage, LinearLayout containerLayout, FrameLayout frameContainer,
      TextView bottomText, View actionBtn, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rewardImage = rewardImage;
    this.containerLayout = containerLayout;
    this.frameContainer = frameContainer;
    this.bottomText = bottomText;
    this.actionBtn = actionBtn;
    this.close = close;
  }

  @NonNull
  public static DialogTaskCenterRedPacketRewardedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterRedPacketRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root,
    // for example as a dialog's content.
    return (DialogTaskCenterRedPacketRewardedBinding)ViewDataBinding.<DialogTaskCenterRedPacketRewardedBinding>inflateInternal(inflater, R.layout.dialog_task_center_red_packet_rewarded, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTaskCenterRedPacketRewardedBinding bind(@NonNull View view) {
    // Default-component shortcut for adopting an existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterRedPacketRewardedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be a root inflated from dialog_task_center_red_packet_rewarded, because this
    // layout id decides which binding class reads it.
    return (DialogTaskCenterRedPacketRewardedBinding)bind(bindingComponent, view, R.layout.dialog_task_center_red_packet_rewarded);
  }
}
