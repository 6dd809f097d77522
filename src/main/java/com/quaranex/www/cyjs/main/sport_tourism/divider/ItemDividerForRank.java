/*
 * Reserves and paints divider bars around RecyclerView items. getItemOffsets sets each item's gap
 * from the layout manager: below items in a vertical list, to the right in a horizontal one, plus
 * half-gaps between the first two columns of a vertical grid. onDraw then paints a bar down each
 * visible child's right edge and along its bottom edge with the shared paint, so both methods rely
 * on dividerWidth being in pixels.
 */
package com.quaranex.www.cyjs.main.sport_tourism.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base.lhr.base.utils.Util;

public class ItemDividerForRank extends RecyclerView.ItemDecoration {
    //默认的分割线宽度为一个像素
    public float dividerWidth = 1;
    public Paint paint;
    /**
     * Taken from the parent on the first getItemOffsets call and kept after that, so an instance
     * serves one RecyclerView.
     */
    public RecyclerView.LayoutManager layoutManager;
    public Context mContext;

    public ItemDividerForRank(Context context){
        mContext = context;
        dividerWidth = Util.DimenTrans.dip2px(mContext,1);
        initPaint();
        // Red until setDividerColor is called.
        paint.setColor(Color.RED);
    }

    private void initPaint(){
        if(paint == null){
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * 传入的数字单位为dp。
     * @param dividerWidth
     */
    public ItemDividerForRank setDividerWidth(double dividerWidth) {
        this.dividerWidth = Util.DimenTrans.dip2px(mContext,(float) dividerWidth);
        return this;
    }

    public ItemDividerForRank setDividerColor(@ColorInt int color) {
        initPaint();
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(layoutManager == null){
            this.layoutManager = parent.getLayoutManager();
        }
        // A GridLayoutManager also passes this check because it subclasses LinearLayoutManager, so
        // grids get the bottom gap before the span handling below.
        if(layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if(orientation == LinearLayoutManager.VERTICAL){
                outRect.bottom = (int) dividerWidth;
            }else if(orientation == LinearLayoutManager.HORIZONTAL){
                outRect.right = (int) dividerWidth;
            }

            // grid布局单独处理
            if(layoutManager instanceof GridLayoutManager){
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                //如果是垂直方向的grid，使用LinearLayoutManager的方向来分割
                if(orientation == LinearLayoutManager.VERTICAL && lp != null){
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    int spanSize = lp.getSpanSize();
                    int curSpanPos = lp.getSpanIndex();
                    // With 2 columns and a 3 px width, index 0 gets right = 1 and index 1 gets
                    // left = 1, since (int) 1.5 is 1, so columns sit 2 px apart. Full-width items
                    // at index 0 and span indexes above 1 get no side gap.
                    if(curSpanPos==0){
                        if(lp.getSpanSize()<spanCount){
                            outRect.right = (int) (dividerWidth / 2);
                        }
                    }else if(curSpanPos==1){
                        outRect.left=(int)(dividerWidth / 2);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Half the width, rounded up, stretches each bar past the child's corners. For 3 px this
        // is 2, so the right bar spans top - 2 to bottom + 2 and the bottom bar spans left - 2 to
        // right + 2, which fills the gaps at the corners.
        int subWidth = (int) Math.ceil(1*dividerWidth / 2);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 每个子项画右边和下边
            float left = child.getRight() + params.rightMargin;
            float top = child.getTop() - subWidth -  params.topMargin;
            float right = (int) (left + dividerWidth);
            float bottom = child.getBottom() + subWidth +  params.bottomMargin;
            c.drawRect(left, top, right, bottom, paint);

            int LeftTop = child.getLeft() - subWidth -  params.leftMargin;
            int Righttop = child.getRight() + subWidth +  params.rightMargin;
            float bottomTop = child.getBottom() + params.bottomMargin;
            c.drawRect(LeftTop, bottomTop, Righttop, (int) (bottomTop+dividerWidth), paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

}
