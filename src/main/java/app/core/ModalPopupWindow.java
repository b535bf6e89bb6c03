/*
 * List popup for menus that creates hover-aware drop-down views and forwards menu hover events to
 * an optional delegate. A reflective handle to PopupWindow's hidden setTouchModal method is looked
 * up once, when the class loads.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class ModalPopupWindow extends ListPopup implements PopupHoverListener {
    /**
     * Null on API 29 and above, or when the lookup throws NoSuchMethodException; invoking it while
     * null would throw NullPointerException.
     */
    public static final Method setTouchModalMethod;
    /**
     * Optional; while it is null, onOpenPopup and onClosePopup do nothing.
     */
    public ObjectWrapper delegate;

    public ModalPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // hidden PopupWindow method, looked up only on API 28 and below
    static {
        Method method = null;
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
            }
        }
        setTouchModalMethod = method;
    }


    @Override
    public final DropDownListView createPopupView(Context mContext, boolean after) {
        MenuDropDownListView subMenuHelper = new MenuDropDownListView(mContext, after);
        // Registering this window sends the list view's hover callbacks to this class's
        // PopupHoverListener methods.
        subMenuHelper.setHoverListener(this);
        return subMenuHelper;
    }


    @Override
    public final void onClosePopup(MenuGroup fragment, MenuEntry sharedPrefsCache) {
        // Closing calls schedulePostAtTime on the delegate, while opening calls cancelPending with
        // the same group and entry.
        ObjectWrapper objectWrapper = this.delegate;
        if (objectWrapper != null) {
            objectWrapper.schedulePostAtTime(fragment, sharedPrefsCache);
        }
    }

    @Override
    public final void onOpenPopup(MenuGroup fragment, MenuEntry sharedPrefsCache) {
        ObjectWrapper objectWrapper = this.delegate;
        if (objectWrapper != null) {
            objectWrapper.cancelPending(fragment, sharedPrefsCache);
        }
    }

}
