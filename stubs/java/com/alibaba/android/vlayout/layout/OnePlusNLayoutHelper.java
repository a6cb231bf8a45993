/*
 * Stand-in for vlayout (com.alibaba.android:vlayout: the served 1.3.0 is built on the old support
 * library's RecyclerView, not AndroidX's): a RecyclerView layout manager that lays its items out
 * with the called layout helpers (a grid of spans, and one large cell beside a column of small ones).
 */
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * One large cell on the left and the other items stacked in a column on its right, the column
 * widths given as percentages (the first weight for the large cell).
 */
public class OnePlusNLayoutHelper extends LayoutHelper {
    private float[] colWeights = new float[0];

    public OnePlusNLayoutHelper(int itemCount) {
        setItemCount(itemCount);
    }

    public void setColWeights(float[] weights) {
        colWeights = weights == null ? new float[0] : weights;
    }

    @Override
    protected int layoutCells(int first, int count, int width, int top, CellMeasurer measurer, List<Rect> cells) {
        if (count == 0) {
            return top;
        }
        if (count == 1) {
            int height = measurer.heightAt(first, width);
            cells.add(new Rect(0, top, width, top + height));
            return top + height;
        }
        float weight = colWeights.length > 0 ? colWeights[0] : 50f;
        int mainWidth = Math.round(width * weight / 100f);
        int mainHeight = measurer.heightAt(first, mainWidth);
        cells.add(new Rect(0, top, mainWidth, top + mainHeight));
        int sideHeight = mainHeight / (count - 1);
        for (int i = 1; i < count; i++) {
            int sideTop = top + (i - 1) * sideHeight;
            cells.add(new Rect(mainWidth, sideTop, width, sideTop + sideHeight));
        }
        return top + mainHeight;
    }
}
