/*
 * Connects a layout to the view fields of DialogTaskCenterHighEcpmWithdrawTaskBinding. mapBindings
 * collects the root and 26 listed views into a 27-slot array. Here the root itself, slot 0, is
 * cast to RoundFrameLayout and handed to the parent along with slots 1 to 26, and the parent keeps
 * it as rootFrame. No values are bound, so the rebind cycle only sets and clears mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogTaskCenterHighEcpmWithdrawTaskBindingImpl extends DialogTaskCenterHighEcpmWithdrawTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 26. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Each id's number is both its array slot and its place in the parent constructor's argument
    // list; e.g. R.id.buttonText sits at 10 and is cast to TextView.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.topRow, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.coinIcon, 6);
    sViewsWithIds.put(R.id.arrowIcon, 7);
    sViewsWithIds.put(R.id.buttonFrame, 8);
    sViewsWithIds.put(R.id.buttonLayout, 9);
    sViewsWithIds.put(R.id.buttonText, 10);
    sViewsWithIds.put(R.id.amountText, 11);
    sViewsWithIds.put(R.id.centerRow, 12);
    sViewsWithIds.put(R.id.infoRow, 13);
    sViewsWithIds.put(R.id.bottomRow, 14);
    sViewsWithIds.put(R.id.topDivider, 15);
    sViewsWithIds.put(R.id.bottomDivider, 16);
    sViewsWithIds.put(R.id.labelText, 17);
    sViewsWithIds.put(R.id.valueText, 18);
    sViewsWithIds.put(R.id.hintText, 19);
    sViewsWithIds.put(R.id.noticeText, 20);
    sViewsWithIds.put(R.id.statusText, 21);
    sViewsWithIds.put(R.id.tipText, 22);
    sViewsWithIds.put(R.id.countText, 23);
    sViewsWithIds.put(R.id.footerRow, 24);
    sViewsWithIds.put(R.id.closeIcon, 25);
    sViewsWithIds.put(R.id.leadingIcon, 26);
  }

  /**
   * -1 reads as pending until the constructor's invalidateAll replaces it with 1; executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;
  public DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 slots: the root plus 26 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  /**
   * Each found view must be of the named type: slots 0 and 8 are RoundFrameLayout and slots 1 and
   * 9 RoundConstraintLayout, so putting plain layouts there in the layout file would throw
   * ClassCastException.
   */
  private DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.callerio.news.basic.widget.roundview.RoundFrameLayout) bindings[0]
        , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (cn.callerio.news.basic.widget.roundview.RoundFrameLayout) bindings[8]
        , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        );
    // rootFrame is the parent's field holding slot 0; its tag is cleared before setRootTag links
    // this binding to the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the parent was given zero observed fields, so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
