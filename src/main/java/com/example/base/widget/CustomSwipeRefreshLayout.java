/*
 * Extends SwipeRefreshLayout so that pull-to-refresh does not take over gestures meant for
 * horizontally scrolling RecyclerViews, and so that it waits while an AppBarLayout is collapsed.
 * After attachment, a posted scan stores the first AppBarLayout it finds and collects the
 * horizontal lists inside it. onInterceptTouchEvent records the down point and declines to
 * intercept in two cases: when the touch lands in a horizontal LinearLayoutManager list, found by
 * walking the live view tree, or once movement is mostly sideways. Otherwise it defers to the
 * superclass and remembers that interception has begun. The per-gesture fields are reset on down,
 * up and cancel, and onTouchEvent also declines while a horizontal gesture is latched.
 */
package com.example.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决与水平方向RecyclerView的滑动冲突的拓展类
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Set by the scan to the first AppBarLayout found in depth-first order. canChildScrollUp reads
     * its top offset.
     */
    private AppBarLayout mAppBarLayout;
    /**
     * Filled only by findHorizontalRecyclerViews. Entries are appended and never removed.
     */
    private List<RecyclerView> mHorizontalRecyclerViews = new ArrayList<>();
    private boolean mInHorizontalRecyclerView = false;

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The down position, in this view's coordinates, that later MOVE events are measured against.
     */
    private float mStartX = 0f;
    private float mStartY = 0f;
    /**
     * Once set during a MOVE, this stays true until UP or CANCEL, so a gesture that starts
     * sideways is never turned into a refresh.
     */
    private boolean mIsHorizontalScrolling = false;
    /**
     * Becomes true after the superclass first intercepts, so later MOVEs go straight to it even
     * over a horizontal list.
     */
    private boolean mIsRefreshingStarted = false;


    /**
     * Scans the subtree of targetLayout but stores whatever it finds in rootView's fields.
     */
    public static void startAppBarScan(CustomSwipeRefreshLayout rootView, ViewGroup targetLayout) {
        rootView.findAppBarLayoutAndHorizontalRecyclerViews(targetLayout);
    }

    /**
     * Depth-first search that stops at the first AppBarLayout. Later siblings are not inspected
     * once one is found, whether at this level or in a nested ViewGroup.
     */
    private void findAppBarLayoutAndHorizontalRecyclerViews(ViewGroup viewGroup) {
        for (int position = 0; position < viewGroup.getChildCount(); position++) {
            View childView = viewGroup.getChildAt(position);
            if (childView instanceof AppBarLayout) {
                mAppBarLayout = (AppBarLayout) childView;
                findHorizontalRecyclerViews(((ViewGroup) childView));
                break;
            } else if (childView instanceof ViewGroup) {
                findAppBarLayoutAndHorizontalRecyclerViews((ViewGroup) childView);
                // 如果已经找到，则没有必要在继续找了
                if (mAppBarLayout != null) {
                    break;
                }
            }
        }
    }

    /**
     * 递归查找指定点击位置的RecyclerView
     */
    private boolean findHorizontalRecyclerViewAtPoint(ViewGroup parent, int touchX, int touchY) {
        // 获取父容器在窗口中的位置
        int[] parentLocation = new int[2];
        // The parent's window position is subtracted from each child's window position to get the
        // child's offset inside the parent, which is the frame the touch coordinates are in.
        parent.getLocationInWindow(parentLocation);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }

            // 获取子View在窗口中的位置
            int[] childLocation = new int[2];
            child.getLocationInWindow(childLocation);
            // Example: with the parent at window y 200 and the child at y 500, childY is 300. A
            // touch at y 350 falls inside if the child is at least 50 tall, and the recursion
            // receives y 50.
            int childX = childLocation[0] - parentLocation[0];
            int childY = childLocation[1] - parentLocation[1];

            // 获取子View的尺寸
            int childWidth = child.getWidth();
            int childHeight = child.getHeight();

            // 检查是否在当前子View内
            if (touchX >= childX && touchX <= childX + childWidth
                    && touchY >= childY && touchY <= childY + childHeight) {

                // 如果是RecyclerView，检查是否是水平的
                if (child instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) child;
                    // A vertical RecyclerView is not accepted here, but because it is a ViewGroup
                    // the walk still descends into it. A horizontal list inside a vertical list's
                    // item is therefore found.
                    if (isHorizontalRecyclerView(recyclerView)) {
                        return true;
                    }
                }

                // 递归检查子ViewGroup（注意坐标转换）
                if (child instanceof ViewGroup &&
                        findHorizontalRecyclerViewAtPoint((ViewGroup) child,
                                touchX - childX, touchY - childY)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The RecyclerView branch comes first, so the search never descends into any RecyclerView,
     * horizontal or not.
     */
    private void findHorizontalRecyclerViews(ViewGroup viewGroup) {
        for (int position = 0; position < viewGroup.getChildCount(); position++) {
            View childView = viewGroup.getChildAt(position);
            if (childView instanceof RecyclerView) {

                RecyclerView recyclerView = (RecyclerView) childView;
                if (isHorizontalRecyclerView(recyclerView)) {
                    mHorizontalRecyclerViews.add(recyclerView);
                }
            } else if (childView instanceof ViewGroup) {
                findHorizontalRecyclerViews(((ViewGroup) childView));
            }
        }
    }

    // 判断是否为水平RecyclerView
    private boolean isHorizontalRecyclerView(RecyclerView recyclerView) {
        // Only a LinearLayoutManager or a subclass of it counts. A null or different layout
        // manager gives false.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager &&
                ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return true;
        }
        return false;
    }

    /**
     * MotionEvent getX/getY are already relative to this view, which matches the frame the
     * recursive walk starts from.
     */
    private boolean isPointInAnyHorizontalRecyclerView(int x, int y) {
        // 从SwipeRefreshLayout开始递归查找
        return findHorizontalRecyclerViewAtPoint(this, x, y);
    }

    // 检查触摸点是否在水平RecyclerView列表内
    private boolean isPointInHorizontalRecyclerViews(int x, int y) {
        // 获取SwipeRefreshLayout在窗口中的位置
        int[] myLocation = new int[2];
        // Does the same window-to-local conversion against the cached list only. Each list is
        // measured directly relative to this layout.
        this.getLocationInWindow(myLocation);

        // 检查每一个水平RecyclerView
        for (RecyclerView hrv : mHorizontalRecyclerViews) {
            // 检查RecyclerView可见性
            if (hrv == null || hrv.getVisibility() != View.VISIBLE) {
                continue;
            }

            // 获取RecyclerView在窗口中的位置
            int[] hrvLocation = new int[2];
            hrv.getLocationInWindow(hrvLocation);

            // 计算相对于SwipeRefreshLayout的位置
            int relativeX = hrvLocation[0] - myLocation[0];
            int relativeY = hrvLocation[1] - myLocation[1];

            // 获取RecyclerView的尺寸
            int width = hrv.getWidth();
            int height = hrv.getHeight();

            // 检查坐标点是否在该RecyclerView区域内
            if (x >= relativeX && x <= relativeX + width && y >= relativeY && y <= relativeY + height) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean canChildScrollUp() {
        // 判断AppBar高度紧贴父布局说明列表已经在顶部了
        if (mAppBarLayout != null && mAppBarLayout.getTop() < 0) {
            return true;
        } else {
            return super.canChildScrollUp();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 使用 post 延迟查找
        post(new Runnable() {
            @Override
            public void run() {
                CustomSwipeRefreshLayout layout = CustomSwipeRefreshLayout.this;
                CustomSwipeRefreshLayout.startAppBarScan(layout, layout);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            // 按下事件，记录初始点击位置
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mIsHorizontalScrolling = false;
                mIsRefreshingStarted = false;

                // 检查是否在RecyclerView内部
                if (isPointInAnyHorizontalRecyclerView((int) event.getX(), (int) event.getY())) {
                    // 不拦截事件 - 这样子视图可以接收事件
                    return false;
                }
                break;

            // 移动
            case MotionEvent.ACTION_MOVE:
                // 如果用户水平滑动，则不拦截事件
                if (mIsHorizontalScrolling) {
                    return false;
                }

                float xDiff = Math.abs(event.getX() - mStartX);
                float yDiff = Math.abs(event.getY() - mStartY);

                // 判断是否为水平滑动
                if (xDiff > yDiff && xDiff > 5) {
                    mIsHorizontalScrolling = true;
                    // 不拦截事件 - 水平滑动时不触发下拉刷新
                    return false;
                }

                if (mIsRefreshingStarted) {
                    return super.onInterceptTouchEvent(event);
                }

                // 检查是否在RecyclerView内部
                if (isPointInAnyHorizontalRecyclerView((int) event.getX(), (int) event.getY())) {
                    // 不拦截事件 - 这样子视图可以接收事件
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // Cleared at the end of each gesture so the next one starts undecided.
                mIsHorizontalScrolling = false;
                mIsRefreshingStarted = false;
                break;
            default:

        }

        // Applies to actions that reach this point with the latch set, such as secondary-pointer
        // actions that fall through to default.
        if (mIsHorizontalScrolling) {
            return false;
        }

        // 调用父类方法处理
        boolean shouldIntercept = super.onInterceptTouchEvent(event);
        if (shouldIntercept) {
            if (!mIsRefreshingStarted) {
                mIsRefreshingStarted = true;
            }
        }
        return shouldIntercept;

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果在RecyclerView内部或者是水平滑动，则不处理事件，让子视图处理
        if (mInHorizontalRecyclerView || mIsHorizontalScrolling) {
            return false;
        }

        // 调用父类方法处理
        return super.onTouchEvent(event);
    }
}
