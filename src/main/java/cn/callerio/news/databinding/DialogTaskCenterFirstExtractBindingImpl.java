/*
 * Fills the first-extract dialog binding from the inflated layout. With no includes, mapBindings
 * walks the root once and places views in a 16-slot array: the root ConstraintLayout at slot 0 and
 * the 15 id-mapped views at slots 1 to 15, which the private constructor casts into the parent's
 * fields. The layout has no variables or observed fields, so the remaining methods only set,
 * report and clear a single full-refresh flag.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public class DialogTaskCenterFirstExtractBindingImpl extends DialogTaskCenterFirstExtractBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each index must agree with the constructor's cast at the same index; for example,
        // text_moeny at 4 is cast to TextView and becomes textMoney.
        sparseIntArray.put(R.id.dialogContent, 1);
        sViewsWithIds.put(R.id.bg_center, 2);
        sViewsWithIds.put(R.id.text_top, 3);
        sViewsWithIds.put(R.id.text_moeny, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.text_name, 7);
        sViewsWithIds.put(R.id.llayout_btn, 8);
        sViewsWithIds.put(R.id.img_video, 9);
        sViewsWithIds.put(R.id.text_btn, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.text_bottom_btn, 12);
        sViewsWithIds.put(R.id.notification, 13);
        sViewsWithIds.put(R.id.notification_text, 14);
        sViewsWithIds.put(R.id.withdraw_icon, 15);
    }

    public DialogTaskCenterFirstExtractBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the 15 id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogTaskCenterFirstExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in index order: bgCenter comes from
        // slot 2 and dialogContent from slot 1.
        super(bindingComponent, root, 0, (RoundFrameLayout) bindings[2], (RoundConstraintLayout) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (ImageView) bindings[11], (RoundLinearLayout) bindings[8], (RoundConstraintLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (AppCompatImageView) bindings[15]);
        // All bits are set until invalidateAll narrows the value to 1 below.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        // Clears the root's tag so that setRootTag can store this binding on root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used, and it marks a full refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // The flag is the only state, so a value of 0 means nothing is pending.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value; no field of this class holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view receives bound values here.
            this.mDirtyFlags = 0;
        }
    }
}
