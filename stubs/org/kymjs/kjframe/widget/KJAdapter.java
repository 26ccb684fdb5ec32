// Stand-in for KJFrame's list adapter: a BaseAdapter over a list that inflates one row layout per
// row view and lets the subclass fill it in convert; refresh shows another list.
package org.kymjs.kjframe.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class KJAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    /** The list view is the one the adapter is set on; the stand-in needs nothing from it. */
    public KJAdapter(AbsListView view, List<T> mDatas, int itemLayoutId) {
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Shows the given list instead of the current one. */
    public void refresh(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mItemLayoutId);
        // The stand-in does not follow the list's scroll state: rows are always filled as idle.
        convert(holder, getItem(position), false, position);
        return holder.getConvertView();
    }

    public abstract void convert(AdapterHolder helper, T item, boolean isScrolling);

    public void convert(AdapterHolder helper, T item, boolean isScrolling, int position) {
        convert(helper, item, isScrolling);
    }
}
