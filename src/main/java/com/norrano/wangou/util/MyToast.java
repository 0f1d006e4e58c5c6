package com.norrano.wangou.util;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import com.norrano.wangou.R;

import java.lang.reflect.Field;

public class MyToast extends Toast {

    public MyToast(Context context) {
        super(context);
    }

    /**
     * Builds a normal toast, then tries to give its window a custom animation style.
     */
    public static Toast makeToastWithAnimation(Context context, CharSequence text, int duration) {
        Toast toast = makeText(context, text, duration);
        toast.setText(text);
        toast.setDuration(duration);
        try {
            // mTN and mParams are private Toast internals reached by reflection. If a platform
            // build lacks them, the exception below is caught and the toast is returned with the
            // default animation.
            Object TN = getHiddenField(toast, "mTN");
            if (TN != null) {
                Object mParams = getHiddenField(TN, "mParams");
                if (mParams != null && mParams instanceof WindowManager.LayoutParams) {
                    // custom toast animation style
                    ((WindowManager.LayoutParams) mParams).windowAnimations = R.style.Lite_Animation_Toast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    private static Object getHiddenField(Object instance, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        // getDeclaredField searches only the runtime class itself, not its superclasses. It throws
        // NoSuchFieldException rather than returning null.
        Field field = instance.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(instance);
        }
        return null;
    }

}
