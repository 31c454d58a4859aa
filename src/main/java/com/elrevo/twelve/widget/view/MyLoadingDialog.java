package com.elrevo.twelve.widget.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrevo.twelve.databinding.IosDialogLoadingBinding;

/**
 * A loading dialog that may be shown and hidden after the activity has saved its state.
 */
public class MyLoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IosDialogLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
