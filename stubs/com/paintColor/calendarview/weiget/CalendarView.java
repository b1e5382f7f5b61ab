// Stand-in for the third-party calendar view library (no registry serves it): only the members the app calls.
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.CalendarDay;
import com.ixvonix.lib.CalendarPage;
import com.ixvonix.lib.SingleChooseListener;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the third-party month calendar view, which no registry serves: a pager of month
 * pages between startDate and endDate ({year, month[, day]}), single selection, day drawables
 * (not finished, finished, future) and its listeners. Only the members the app calls.
 */
public class CalendarView extends ViewPager {
    public int[] startDate;
    public int[] endDate;
    /** The month shown first, {year, month}. */
    public int[] currentMonth;
    public final Selection selection = new Selection();
    /** {page, day}: the day to select when that page is shown; day 0 is none. */
    public final int[] pendingSelection = new int[2];
    public int currentPosition;
    public MonthAdapter adapter;
    public List<Integer> dayDrawables = Arrays.asList(0, 0, 0);
    public OnPagerChangeListener pagerChangeListener;
    public SingleChooseListener singleChooseListener;
    public OnItemViewLoadListener itemViewLoadListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (pagerChangeListener != null) pagerChangeListener.onPagerChanged(monthOf(position));
            }
        });
    }

    /** Builds the pages once the bounds are set; the first page shown is currentMonth. */
    private void ensureAdapter() {
        if (adapter != null || startDate == null || endDate == null) return;
        adapter = new MonthAdapter();
        adapter.year = pageOf(endDate) + 1;
        setAdapter(adapter);
        int first = currentMonth != null ? Math.max(0, Math.min(pageOf(currentMonth), adapter.year - 1)) : adapter.year - 1;
        super.setCurrentItem(first, false);
        currentPosition = first;
    }

    public int pageOf(int[] date) {
        return (date[0] - startDate[0]) * 12 + date[1] - startDate[1];
    }

    public int[] monthOf(int page) {
        int months = startDate[0] * 12 + startDate[1] - 1 + page;
        return new int[]{months / 12, months % 12 + 1};
    }

    /** Whether the day lies within startDate and endDate (a bound without a day spans its month). */
    public boolean isValidDate(int[] date) {
        int day = date.length > 2 ? date[2] : 1;
        int value = (date[0] * 100 + date[1]) * 100 + day;
        int start = (startDate[0] * 100 + startDate[1]) * 100 + (startDate.length > 2 ? startDate[2] : 1);
        int end = (endDate[0] * 100 + endDate[1]) * 100 + (endDate.length > 2 ? endDate[2] : 31);
        return value >= start && value <= end;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        ensureAdapter();
        super.setCurrentItem(item, smoothScroll);
    }

    /** Shows the page and applies a pending selection on it. */
    public void jumpToPage(int page) {
        ensureAdapter();
        super.setCurrentItem(page, false);
        CalendarPage shown = adapter.pages.get(page);
        if (shown != null) shown.applySelection();
    }

    public void nextMonth() {
        ensureAdapter();
        if (getCurrentItem() < adapter.year - 1) setCurrentItem(getCurrentItem() + 1, true);
    }

    public void lastMonth() {
        ensureAdapter();
        if (getCurrentItem() > 0) setCurrentItem(getCurrentItem() - 1, true);
    }

    /** The selected day, or null. */
    public CalendarDay getSingleDate() {
        ensureAdapter();
        int[] selected = selection.selected;
        return selected == null ? null : new CalendarDay(selected[0], selected[1], selected[2]);
    }

    public void setDayDrawables(List<Integer> drawables) {
        dayDrawables = drawables;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(SingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void setItemViewLoadListener(OnItemViewLoadListener listener) {
        itemViewLoadListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        ensureAdapter();
        super.onAttachedToWindow();
    }

    public static final class Selection {
        public int[] anchor;
        public int[] selected;
        public boolean isRange;
    }

    public interface OnPagerChangeListener {
        void onPagerChanged(int[] yearMonth);
    }

    /** Told of each day view as its page is built, to decorate it. */
    public interface OnItemViewLoadListener {
        void onItemViewLoad(View dayView, CalendarDay day);
    }

    /** The month pages: year is their count, pages the ones built. */
    public final class MonthAdapter extends PagerAdapter {
        public int year;
        public final SparseArray<CalendarPage> pages = new SparseArray<>();

        @Override
        public int getCount() {
            return year;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] month = monthOf(position);
            CalendarPage page = new CalendarPage(CalendarView.this, position, month[0], month[1]);
            container.addView(page);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
