/*
 * Holds twelve typed references into the dialog_task_center_middle_eccpm_task layout and offers
 * static ways to inflate that layout or bind to a root already inflated from it. The layout has
 * two ConstraintLayout containers, dialogOpenContent and dialogOpenedContent, each with its own
 * close image, and a reward score text alongside them. A concrete subclass supplies the views
 * through the protected constructor; the inflate and bind pairs both pass this layout's id to the
 * ViewDataBinding base.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogTaskCenterMiddleEccpmTaskBinding extends ViewDataBinding {
  /**
   * dialogOpenContent and dialogOpenedContent share a type, so confusing them in the constructor
   * compiles and only shows up as the wrong container on screen.
   */
  @NonNull
  public final ConstraintLayout dialogOpenContent;

  @NonNull
  public final ConstraintLayout dialogOpenedContent;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * openedCloseImage is a different view from closeImage; hiding or wiring only one leaves the
   * other container without a working close.
   */
  @NonNull
  public final AppCompatImageView openedCloseImage;

  @NonNull
  public final AppCompatImageView openButton;

  @NonNull
  public final LinearLayout openedRewardLayout;

  @NonNull
  public final TextView rewardScoreText;

  @NonNull
  public final TextView showRewardVideoAgain;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * titleText is an ImageView, not a TextView, so its content is a drawable and text methods are
   * not available on it.
   */
  @NonNull
  public final ImageView titleText;

  /**
   * _localFieldCount is the observable field count for the base class; the subclass passes 0. The
   * twelve views are stored in declaration order without checks.
   */
  protected DialogTaskCenterMiddleEccpmTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogOpenContent,
      ConstraintLayout dialogOpenedContent, AppCompatImageView closeImage,
      AppCompatImageView openedCloseImage, AppCompatImageView openButton,
      LinearLayout openedRewardLayout, TextView rewardScoreText, TextView showRewardVideoAgain,
      TextView text1, TextView text2, TextView text3, ImageView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOpenContent = dialogOpenContent;
    this.dialogOpenedContent = dialogOpenedContent;
    this.closeImage = closeImage;
    this.openedCloseImage = openedCloseImage;
    this.openButton = openButton;
    this.openedRewardLayout = openedRewardLayout;
    this.rewardScoreText = rewardScoreText;
    this.showRewardVideoAgain = showRewardVideoAgain;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which may be null, to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return (DialogTaskCenterMiddleEccpmTaskBinding)ViewDataBinding.<DialogTaskCenterMiddleEccpmTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_middle_eccpm_task, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding bind(@NonNull View view) {
    // Default-component shortcut for adopting an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterMiddleEccpmTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be a root inflated from this layout, since the layout id decides which binding
    // class reads it.
    return (DialogTaskCenterMiddleEccpmTaskBinding)bind(bindingComponent, view, R.layout.dialog_task_center_middle_eccpm_task);
  }
}
