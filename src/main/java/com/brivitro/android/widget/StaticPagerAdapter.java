/*
 * Pages through a fixed array of existing views with optional titles. Pages are added to and
 * removed from the pager's container as it asks. setView replaces one entry and notifies the
 * pager. getItemPosition then reports the old view as gone, so the pager removes it and
 * instantiates the new one.
 */
package com.brivitro.android.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages a fixed number of ready-made views. A page's view can be swapped with setView.
 */
public class StaticPagerAdapter extends PagerAdapter {
    private final View[] views;
    private final CharSequence[] titles;

    public StaticPagerAdapter(View... views) {
        this(views, null);
    }

    public StaticPagerAdapter(View[] views, CharSequence[] titles) {
        this.views = views;
        this.titles = titles;
    }

    /**
     * This writes into the array the adapter was given, so the caller's array changes too.
     */
    public void setView(int position, View view) {
        views[position] = view;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page has a null title; with titles, the array needs an entry for
        // each position asked for.
        return titles != null ? titles[position] : null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Views replaced through setView are dropped from the pager, so it asks for the new one.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // For example, after setView(1, b) replaces a, the pager asks about a, finds it nowhere in
        // the array and gets POSITION_NONE. It then destroys a and instantiates b at position 1.
        for (int i = 0; i < views.length; i++) {
            if (views[i] == object) return i;
        }
        return POSITION_NONE;
    }
}
