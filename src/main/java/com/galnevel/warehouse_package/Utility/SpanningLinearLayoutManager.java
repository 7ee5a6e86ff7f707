package com.galnevel.warehouse_package.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose rows share the list's height evenly (the browse tiles fill the screen).
 * Before the list has a height, rows keep the height their layout gives them.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return span(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return span(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return span(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Rows made before the list had its height get the even share on the next layout.
        return super.checkLayoutParams(lp) && (share() <= 0 || lp.height == share());
    }

    private RecyclerView.LayoutParams span(RecyclerView.LayoutParams lp) {
        if (share() > 0) {
            lp.height = share();
        }
        return lp;
    }

    private int share() {
        int space = getHeight() - getPaddingTop() - getPaddingBottom();
        return getItemCount() == 0 ? 0 : space / getItemCount();
    }
}
