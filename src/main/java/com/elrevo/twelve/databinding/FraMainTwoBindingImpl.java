/*
 * Wires one shared click listener onto the three buttons of the fra_main_two screen through
 * ViewDataBinding's dirty-flag scheme. Construction maps the tree into a seven-slot array, passes
 * the views to the parent, clears tags and calls invalidateAll. setOnClickListener records the
 * listener and raises bit 0x1; the next executeBindings swaps the flags out under the lock and,
 * when bit 0x1 or 0x2 is set, sets that listener on all three buttons.
 */
package com.elrevo.twelve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevo.twelve.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views found by ID; slots 0 to 3 are the root and the three buttons.
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots because the highest index read is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[2] becomes btTwoFun2, bindings[3]
        // btTwoFun3 and bindings[1] btVideoAll, so changing these indices swaps buttons.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.btTwoFun2.setTag(null);
        this.btTwoFun3.setTag(null);
        this.btVideoAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending 0x1 is lost, but executeBindings treats 0x1
            // and 0x2 identically.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 maps to a variable; other ids report false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is set before the flag so the pass that sees the flag reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // After construction the flags are 0x2, so 0x2 & 0x3 is nonzero and even a null listener
        // is written to the buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btTwoFun2.setOnClickListener(onClickListener);
            this.btTwoFun3.setOnClickListener(onClickListener);
            this.btVideoAll.setOnClickListener(onClickListener);
        }
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
