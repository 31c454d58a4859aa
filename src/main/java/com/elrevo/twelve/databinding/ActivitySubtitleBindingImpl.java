/*
 * Wires the activity_subtitle views into the binding and keeps one click listener attached to four
 * views: clColor, ivAdd, ivPlay and save. Construction maps the inflated tree into a 16-slot
 * array, hands the slots to the parent constructor, clears the binding tags and marks everything
 * dirty. Setters and the nested toolbar record changes as bits in mDirtyFlags, then request a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, applies
 * only what changed and then rebinds the toolbar. Bit 0x1 means the toolbar changed, 0x2 the
 * listener changed and 0x4 a full refresh.
 */
package com.elrevo.twelve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.twelve.R;

public class ActivitySubtitleBindingImpl extends ActivitySubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes the toolbar layout at slot 5, so mapBindings builds
        // that part as a nested binding instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Views with no binding expressions are found by resource id and fill slots 6 to 15. Slots
        // 1 to 4 hold the tagged clickable views, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 6);
        sViewsWithIds.put(R.id.glsurfaceview, 7);
        sViewsWithIds.put(R.id.rl_tuya, 8);
        sViewsWithIds.put(R.id.sticker_view, 9);
        sViewsWithIds.put(R.id.linearLayout6, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.seekbar, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included toolbar, which onFieldChange sees as
        // local field 0. Each cast follows its slot number, for example save is slot 1 and clColor
        // slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (com.example.videoedit.videoeffect.GlVideoView) bindings[7]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.xw.repo.BubbleSeekBar) bindings[13]
            , (com.xiaopo.flying.sticker.StickerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // The tags served only to locate these views during mapping, so they are cleared once the
        // views are found.
        this.clColor.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange.
        setContainedBinding(this.include);
        this.ivAdd.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // The field initialiser has set every bit by this point. This call narrows them to 0x4,
        // which executeBindings treats like a listener change, so the first pass sets the
        // listener, which is still null at that stage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 already triggers everything
                // the other bits would.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock because the toolbar binding guards its own flags.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id this class passes to notifyPropertyChanged for the listener. Any
        // other id returns false, meaning it was not handled. A value that is not a
        // View.OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the listener property hear about the change at once, but the views are only
        // updated when the scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings follow the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits, which the next rebind picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The 0x6 mask fires on a listener change or a full refresh. For example, after only a
        // toolbar change the flags are 0x1, and 0x1 & 0x6 is 0, so the four views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clColor.setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whatever bits were set, so the toolbar applies its own pending
        // changes.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
