/*
 * Dialog fragment whose Watch ad button asks the hosting activity, through
 * ExampleDialogListenerMain, to show the rewarded ad, while Cancel only closes it.
 */
package com.melvotia.Iraqclass6pdf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Offers a rewarded ad that removes the ads for six hours.
 */
public class ExampleDialogMain extends DialogFragment {

    public interface ExampleDialogListenerMain {
        void showRewardedAd();
    }

    private ExampleDialogListenerMain listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        listener = (ExampleDialogListenerMain) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setView(R.layout.layout_dialog_main)
                .setPositiveButton("Watch ad", (dialog, which) -> listener.showRewardedAd())
                .setNegativeButton("Cancel", null)
                .create();
    }
}
