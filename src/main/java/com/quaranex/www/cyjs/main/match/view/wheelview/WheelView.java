/*
 * Draws adapter views itself instead of holding them as children. Each index in range gets a
 * cached view, which is measured and laid out to one row height. It is then drawn at centerTop,
 * plus its distance from currentItem times the row height, plus scrollingOffset. During a drag,
 * scrollBy moves currentItem one step whenever the offset passes half a row and keeps the
 * remainder as offset; lifting the finger drops the offset. Adapter changes reach resetItems
 * through dataObserver, which clears the view cache and clamps currentItem.
 */
package com.quaranex.www.cyjs.main.match.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quaranex.www.cyjs.main.match.view.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列适配器给出的项，中间一行为当前项，上下各露出几项。
 * 上下拖动换项(松手后对齐到最近的一项)，点中间项回调点击，点其它项把它滚到中间。
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Cached row height in pixels; 0 means not measured yet (see getItemHeight).
     */
    private int itemHeight = 0;
    /**
     * 拖动中相对当前项的偏移(像素)，向下为正
     */
    private int scrollingOffset = 0;
    private boolean scrolling = false;
    private float lastY;
    private float downY;
    private final int touchSlop;
    private final Paint linePaint = new Paint();
    /**
     * Views keyed by item index, filled lazily by getItemView and emptied only by resetItems.
     * Every index drawn once keeps its view until the data changes.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetItems();
        }

        @Override
        public void onInvalidated() {
            resetItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Detaching from the old adapter stops its change notifications from resetting this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        resetItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 超出范围的下标取最近的一端；值变了就通知 OnWheelChangedListener
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        // The reset and redraw happen even when the index did not change, which snaps a
        // half-dragged wheel back to its row.
        scrollingOffset = 0;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void resetItems() {
        itemViews.clear();
        int count = getItemsCount();
        // Clamps without notifying change listeners, unlike setCurrentItem. E.g. currentItem 7
        // with 5 new items becomes 4, and with no items becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    private View getItemView(int index) {
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItem(index, null, null);
            itemViews.put(index, view);
        }
        return view;
    }

    private int getItemHeight() {
        // Measured once from item 0 and never reset, not even by resetItems. If the wheel is first
        // measured with no items, the 40dp fallback below stays in use.
        if (itemHeight == 0 && getItemsCount() > 0) {
            View first = getItemView(0);
            first.measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : 0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = first.getMeasuredHeight();
        }
        if (itemHeight == 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. a 40px row and 5 visible items ask for 200px, which resolveSize then limits to the
        // parent's spec.
        int height = getItemHeight() * visibleItems;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = getItemHeight();
        // E.g. height 200 and row 40 put the center row's top at 80.
        int centerTop = (getHeight() - h) / 2;
        // Tries one extra row beyond the visible half on each side, so rows sliding in during a
        // drag are already drawn. With 5 visible items, half is 3, and indexes currentItem-3 to
        // currentItem+3 are tried.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            View item = getItemView(i);
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), h);
            // E.g. center top 80, row 40 and offset 15 draw item currentItem+1 at 80+40+15 = 135.
            int top = centerTop + (i - currentItem) * h + scrollingOffset;
            // 中间项不透明，其余项淡一些
            int saved = canvas.saveLayerAlpha(0, top, getWidth(), top + h, i == currentItem ? 255 : 110);
            canvas.translate(0, top);
            item.draw(canvas);
            canvas.restoreToCount(saved);
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop still counts as a tap. Once past the slop, the
                // gesture is a drag until up or cancel.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    // Passes only the change since the last event, so lastY must be updated after
                    // every move.
                    scrollBy((int) (event.getY() - lastY));
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    // scrollBy already keeps currentItem at the nearest row, so dropping the
                    // leftover offset completes the snap.
                    scrollingOffset = 0;
                    invalidate();
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    int h = getItemHeight();
                    // Row distance of the tap from the center. E.g. height 200, row 40 and y 170
                    // give round(70/40) = 2, so currentItem+2 is scrolled in; y 110 gives 0 and
                    // counts as a click on the current item.
                    int shift = Math.round((event.getY() - getHeight() / 2f) / h);
                    if (shift == 0) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, currentItem);
                        }
                    } else {
                        setCurrentItem(currentItem + shift);
                    }
                }
                break;
        }
        // Always consumes the gesture when there are items, so the later move and up events reach
        // this view.
        return true;
    }

    /**
     * 偏移超过半项就换到相邻项；到头后不再移动
     */
    private void scrollBy(int dy) {
        int h = getItemHeight();
        scrollingOffset += dy;
        int count = getItemsCount();
        // Dragging down brings earlier items to the center. E.g. row 40, offset 0 and a drag of
        // +50: 50 > 20, so the item moves back one and the offset becomes 10; 10 is not > 20, so
        // it stops. Every step fires the change listeners.
        while (scrollingOffset > h / 2 && currentItem > 0) {
            scrollingOffset -= h;
            setCurrentItemKeepOffset(currentItem - 1);
        }
        while (scrollingOffset < -h / 2 && currentItem < count - 1) {
            scrollingOffset += h;
            setCurrentItemKeepOffset(currentItem + 1);
        }
        // At either end, the offset cannot push past the first or last item.
        if ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    private void setCurrentItemKeepOffset(int index) {
        // setCurrentItem zeroes scrollingOffset, so the offset is saved around the call and put
        // back.
        int offset = scrollingOffset;
        setCurrentItem(index);
        scrollingOffset = offset;
    }
}
