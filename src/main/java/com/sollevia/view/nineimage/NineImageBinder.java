/*
 * Lets callers supply only the image binding. Its constructor builds an anonymous
 * NineImageVirtualAdapter whose bindImage forwards to this class's abstract bindImage, and
 * NineImageLayout obtains that adapter through getAdapter.
 */
package com.sollevia.view.nineimage;

import android.content.Context;

public abstract class NineImageBinder {

    protected abstract void bindImage(NineImageViewHolder holder, int p, String url);


    private NineImageVirtualAdapter adapter;

    public NineImageBinder(Context context) {
        this.adapter = new NineImageVirtualAdapter(context) {
            @Override
            protected void bindImage(NineImageViewHolder holder, int p, String url) {
                NineImageBinder.this.bindImage(holder, p, url);
            }
        };
    }

    NineImageVirtualAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stores the listener on the wrapped adapter, so it takes effect whether set before or after
     * the binder reaches a layout.
     */
    public void setOnImageItemClickListener(NineImageLayout.OnImageItemClickListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }
}
