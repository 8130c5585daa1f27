/*
 * Lays children out left to right and wraps to a new row when the next child would pass the right
 * edge, like words in a line of text. onMeasure measures every visible child, computes one row
 * height and the total height, and stores that row height in rowHeight. onLayout then reuses it to
 * place the rows, so layout depends on a measure pass having run first. The gap after each child
 * and below each row comes from that child's FlowLayoutParams.
 */
package com.syrovia.reading_project.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    /**
     * Set by onMeasure to the tallest visible child plus its vertical spacing; every row is
     * advanced by this same amount.
     */
    public int rowHeight;

    public static class FlowLayoutParams extends ViewGroup.LayoutParams{
        public final int horizontalSpacing;
        public final int verticalSpacing;

        public FlowLayoutParams(int horizontalSpacing, int verticalSpacing){
            super(0,0);
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }
    }

    public FlowLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p){
        // Rejecting any other params type makes ViewGroup convert children's params through
        // generateLayoutParams, which is what lets the casts in onMeasure and onLayout hold.
        return p instanceof FlowLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams(){
        return new FlowLayoutParams(1,1);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p){
        // The given params, including any width and height, are discarded; every child gets 1 px
        // spacing in each direction.
        return new FlowLayoutParams(1,1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b){
        int childCount = this.getChildCount();
        int width = r - l;

        int xPos = this.getPaddingLeft();
        int yPos = this.getPaddingTop();

        for( int i=0; i<childCount; i++){
            View child = this.getChildAt(i);
            if(child.getVisibility() != View.GONE){
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();

                FlowLayoutParams lp = (FlowLayoutParams)child.getLayoutParams();

                // With no padding, width 300 and three 100 px children at spacing 1, x goes 0,
                // 101, 202; since 202 + 100 = 302 exceeds 300, the third child starts a new row at
                // x 0.
                if(xPos+w > width){
                    xPos = this.getPaddingLeft();
                    yPos += this.rowHeight;
                }

                child.layout(xPos,yPos,xPos+w,yPos+h);

                xPos += (w+lp.horizontalSpacing);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){

        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();

        int childCount = this.getChildCount();

        int xPos = this.getPaddingLeft();
        int yPos = this.getPaddingTop();

        // Children get an unbounded height unless this view's height is AT_MOST, in which case
        // they are capped at the inner height.
        int cMs = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST){
            cMs = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }

        int rowHeight = 0;

        for(int i=0; i<childCount; i++){
            View child = this.getChildAt(i);
            if(child.getVisibility() != View.GONE) {
                FlowLayoutParams lp = (FlowLayoutParams)child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(widthSize,MeasureSpec.AT_MOST),cMs);

                int w = child.getMeasuredWidth();
                // A running maximum over all children so far, not reset per row, so one tall child
                // raises the height of every row.
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.verticalSpacing);

                if(xPos + w > widthSize){
                    xPos = this.getPaddingLeft();
                    yPos += rowHeight;
                }

                xPos += (w+lp.horizontalSpacing);
            }

        }

        this.rowHeight = rowHeight;

        int maxheight = heightSize + this.getPaddingTop() + this.getPaddingBottom();
        // For EXACTLY the given height is kept; for UNSPECIFIED the content height is used; for
        // AT_MOST the smaller of the two.
        if(MeasureSpec.getMode(heightMeasureSpec)== MeasureSpec.UNSPECIFIED){
            maxheight = yPos + rowHeight + this.getPaddingBottom();
        }else if(MeasureSpec.getMode(heightMeasureSpec)==MeasureSpec.AT_MOST){
            int tmp = yPos + rowHeight + this.getPaddingBottom();
            maxheight = tmp<maxheight?tmp:maxheight;
        }

        // Width always takes the full size from the spec, whatever the children need.
        this.setMeasuredDimension(widthSize + this.getPaddingLeft() + this.getPaddingRight(), maxheight);

    }
}
