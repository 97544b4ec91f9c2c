package com.brivitro.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports when a bound position comes within THRESHOLD items of the end, so the next page can be
 * requested. The listener gets the current item count.
 */
public abstract class EndlessAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int THRESHOLD = 5;
    private OnLoadMoreThresholdReachedListener loadMoreThresholdReachedListener;

    public void setLoadMoreThresholdReachedListener(OnLoadMoreThresholdReachedListener listener) {
        this.loadMoreThresholdReachedListener = listener;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        if (loadMoreThresholdReachedListener != null && position >= getItemCount() - THRESHOLD) {
            loadMoreThresholdReachedListener.onLoadMoreThresholdReached(getItemCount());
        }
    }

    public interface OnLoadMoreThresholdReachedListener {
        void onLoadMoreThresholdReached(int itemCount);
    }
}
