/*
 * Concrete binding for dialog_login_eixt_intercept that gathers its views in one pass and then
 * tracks whether a rebind is pending. mapBindings walks the root with the id-to-slot table and
 * returns a fourteen-slot array. The private constructor casts thirteen slots into the parent's
 * fields and keeps slot 0, the root ConstraintLayout, for itself. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock;
 * executeBindings only clears it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogLoginEixtInterceptBindingImpl extends DialogLoginEixtInterceptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen ids fill slots 1 to 13. This order is not the parameter order, so the constructor
    // below reorders them. R.id.wechatIon takes slot 4, which is passed on as wechatIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.newUserRewardMoneyText, 3);
    sViewsWithIds.put(R.id.wechatIon, 4);
    sViewsWithIds.put(R.id.withdrawHint, 5);
    sViewsWithIds.put(R.id.view_content, 6);
    sViewsWithIds.put(R.id.ll_steps, 7);
    sViewsWithIds.put(R.id.promptActionContainer, 8);
    sViewsWithIds.put(R.id.playRewardVideoIcon, 9);
    sViewsWithIds.put(R.id.promptAction, 10);
    sViewsWithIds.put(R.id.giveUpView, 11);
    sViewsWithIds.put(R.id.closeIcon, 12);
    sViewsWithIds.put(R.id.subTitleText, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public DialogLoginEixtInterceptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 14 is slot 0 for the root plus the thirteen ids. Adding a view to the mapping means
    // raising this count to its highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogLoginEixtInterceptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // closeIcon is the first parameter and is filled from bindings[12], the slot R.id.closeIcon
    // received above. subTitleText comes from bindings[13].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (cn.callerio.news.view.JdTextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[10]
        , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view after its plain tag is cleared.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
