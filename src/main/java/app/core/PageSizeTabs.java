package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The row of page sizes of the preferences screen (25, 50, 75, 100 entries a page): tab i stands
 * for PAGE_SIZES[i], and picking one tells the PageChangeListener its index.
 */
public class PageSizeTabs extends TabLayout {
    public static final int[] PAGE_SIZES = {25, 50, 75, 100};
    private OnTabSelectedListener selectedListener;

    public PageSizeTabs(Context context) {
        this(context, null);
    }

    public PageSizeTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int size : PAGE_SIZES) {
            addTab(newTab().setText(String.valueOf(size)));
        }
    }

    /** Shows the given page size as picked; a size not in the row picks the first. */
    public void setPageSize(int pageSize) {
        int index = 0;
        for (int i = 0; i < PAGE_SIZES.length; i++) {
            if (PAGE_SIZES[i] == pageSize) {
                index = i;
            }
        }
        Tab tab = getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    public void setPageChangeListener(PageChangeListener listener) {
        if (selectedListener != null) {
            removeOnTabSelectedListener(selectedListener);
        }
        selectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onPageChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(selectedListener);
    }
}
