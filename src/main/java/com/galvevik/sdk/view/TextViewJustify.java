/*
 * Sets inter-word justification once, in the constructor that XML inflation calls.
 */
package com.galvevik.sdk.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose lines are stretched to both edges where the platform can do it (API 26+).
 */
public class TextViewJustify extends AppCompatTextView {

    public TextViewJustify(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setJustificationMode exists only from API 26, so older devices skip it and keep ordinary
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
