/*
 * Resolves views across two view-binding objects, a full and a lite payment layout, by reflection.
 * getViewByObj finds the field name under which the full binding holds a view, then getViewByName
 * reads that same-named field from whichever binding the constructor marked active, and setText
 * uses this to write text to the matching view.
 */
package com.galvevik.sdk.screen;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.galvevik.sdk.databinding.ActivityMposPaymentBinding;
import com.galvevik.sdk.databinding.ActivityMposPaymentLiteBinding;
import com.galvevik.sdk.util.Utils;

import java.lang.reflect.Field;

public class MultiViewHelper {
    private static final String TAG = "MultiViewHelper";
    boolean isLite;
    ActivityMposPaymentBinding binding;
    ActivityMposPaymentLiteBinding bindingLite;
    Class<?> bindingClass;
    Field[] allFieldBindig;

    public MultiViewHelper(boolean isLite, ActivityMposPaymentBinding binding, ActivityMposPaymentLiteBinding bindingLite) {
        this.isLite = isLite;
        this.binding = binding;
        this.bindingLite = bindingLite;
        // bindingClass follows the active layout, so later lookups by name read from the lite
        // binding when isLite is set.
        bindingClass = isLite ? bindingLite.getClass() : binding.getClass();
        // Field names are always collected from the full binding's class, and getFieldName
        // compares against these whatever layout is active.
        allFieldBindig = binding.getClass().getFields();
    }

    private void showAllFieldTarget(Class bindTarget) {
        Field field1;
        Field[] fields = bindTarget.getFields();
        Log.d(TAG, "showAllFieldTarget: --->"+fields.length);
        System.out.println(TAG+" showAllFieldTarget: --->"+fields.length);
        for (Field field : fields) {
            field1 = field;
            Log.d(TAG, "1-->"+field1.getName());
            System.out.println(TAG+" 1-->"+field1.getName());
        }
    }
    private void showAllField() {
        int length = allFieldBindig.length;
        int i = 0;
        while (i < length) {
            Field field = allFieldBindig[i];
            Log.d(TAG, "-->"+field.getName());
            i++;
        }
    }

    public <T> T getViewByObj(T obj) {
        return getViewByName(getFieldName(obj, binding));
    }

    public <T> T getViewByName(String viewName) {
        if (TextUtils.isEmpty(viewName)) {
            return null;
        }
        try {
            // Empty names, fields the active binding class does not declare, and unreadable fields
            // all give null; the cast to T is unchecked.
            return (T) bindingClass.getDeclaredField(viewName).get(isLite ? bindingLite : binding);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return  null;
        }
    }


    public String getFieldName(Object obj, Object parrent) {
        int length = allFieldBindig.length;
        int i = 0;
        while (i < length) {
            Field field = allFieldBindig[i];
            try {
                // Matching uses equals and the first field whose value equals obj wins; an
                // unreadable field ends the search with null.
                if (obj.equals(field.get(parrent))) {
                    return field.getName();
                }
                i++;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public <T> void setText( T view, String content) {
        Object viewObj = getViewByObj(view);
        if(viewObj==null){
            Utils.LOGD(TAG, "setText: null object: "+ content);
        }else{
            ((TextView)viewObj).setText(content);
        }
    }
}
