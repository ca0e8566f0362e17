/*
 * Collects the type, texts and listeners through setters, then builds its views from them in
 * onCreate, which Dialog runs the first time the dialog is shown. Call the setters before show(),
 * because values set later never reach views that are already built. onStart runs on every show
 * and plays the slide-in animation when it is enabled. Each button passes the dialog to its
 * listener, and nothing here dismisses it, so closing it is up to that listener.
 */
package com.telnonex.camera.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.telnonex.camera.R;

/**
 * A two-button prompt. The dialog type colours its title bar; with animation enabled, the dialog
 * slides in when shown.
 */
public class PromptDialog extends Dialog {
    // Title colours by type: 0 info, 1 help, 2 wrong, 3 success, 4 warning.
    private static final int[] TYPE_COLORS = {
            Color.rgb(21, 101, 192), Color.rgb(106, 27, 154), Color.rgb(198, 40, 40),
            Color.rgb(46, 125, 50), Color.rgb(230, 81, 0)};

    /**
     * Indexes TYPE_COLORS, so it must be between 0 and 4; the default of 0 selects the info
     * colour.
     */
    private int dialogType;
    private boolean animationEnable;
    private CharSequence titleText, contentText, positiveText, negativeText;
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;

    public PromptDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prompt);
        TextView title = findViewById(R.id.txtPromptTitle);
        title.setText(titleText);
        // A dialogType outside 0..4 throws ArrayIndexOutOfBoundsException here, while the dialog
        // is being created.
        title.setBackgroundColor(TYPE_COLORS[dialogType]);
        ((TextView) findViewById(R.id.txtPromptContent)).setText(contentText);
        Button positive = findViewById(R.id.btnPromptPositive);
        positive.setText(positiveText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive listener must be set before this button can be clicked; the dialog
                // is passed so the listener can dismiss it.
                positiveListener.onClick(PromptDialog.this);
            }
        });
        Button negative = findViewById(R.id.btnPromptNegative);
        negative.setText(negativeText);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListener.onClick(PromptDialog.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every onStart, so a dialog that is shown again slides in again.
        if (animationEnable) {
            findViewById(android.R.id.content).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.holder_bottom_fast));
        }
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    /**
     * The text and the listener are stored together, and both reach the button only when onCreate
     * runs.
     */
    public void setPositiveListener(CharSequence text, OnPositiveListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeListener(CharSequence text, OnNegativeListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(PromptDialog dialog);
    }
}
