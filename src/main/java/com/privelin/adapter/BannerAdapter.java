/*
 * Feeds a ViewPager one page per drawable resource id in the given array, each page being an
 * inflated layout_child frame that shows that image. Pages are added to the pager when created and
 * removed when destroyed, and the page view itself serves as the key object the pager tracks.
 */
package com.privelin.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privelin.R;

public class BannerAdapter extends PagerAdapter {

    private boolean isMultiScr;
    Context mContext;
    int[] mBanners;

    public BannerAdapter(Context context, int[] banners, boolean isMultiScr) {
        this.isMultiScr = isMultiScr;
        this.mContext = context;
        this.mBanners = banners;
    }

    @Override
    public int getCount() {
        return mBanners.length;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflated without a parent, then added to the pager by hand below.
        FrameLayout view = (FrameLayout) LayoutInflater.from(collection.getContext()).inflate(R.layout.layout_child, null);
        ImageView imageView = view.findViewById(R.id.ivBanner);
        imageView.setImageResource(mBanners[position]);
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same instance, because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }
}
