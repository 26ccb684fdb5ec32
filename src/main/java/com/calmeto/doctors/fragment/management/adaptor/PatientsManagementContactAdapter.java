/*
 * Binds patient records to list rows and puts a letter header above the first row of each run
 * sharing an initial. The constructor sorts the list it receives in place, so the caller's list is
 * reordered too. The header logic and the letter lookup both read the adapter's current rows.
 */
package com.calmeto.doctors.fragment.management.adaptor;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.calmeto.doctors.R;
import com.calmeto.doctors.fragment.management.model.Contacts;
import com.calmeto.doctors.fragment.management.model.Contacts.DataBean;

import java.util.ArrayList;
import java.util.Collections;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 患者联系人列表的适配器，按首字母分组
 *
 */
public class PatientsManagementContactAdapter extends KJAdapter<DataBean> implements SectionIndexer {

    private ArrayList<Contacts.DataBean> datas;
    private KJBitmap kjb = new KJBitmap();

    public PatientsManagementContactAdapter(AbsListView view, ArrayList<Contacts.DataBean> mDatas) {
        super(view, mDatas, R.layout.fragment_patientsmanagement_contact_list_item);
        datas = mDatas;
        // A null list is replaced by an empty one, so the sort below does not fail on null.
        if (datas == null) {
            datas = new ArrayList<Contacts.DataBean>();
        }
        Collections.sort(datas);
    }

    @Override
    public void convert(AdapterHolder helper, Contacts.DataBean item,
                        boolean isScrolling) {
    }

    @Override
    public void convert(AdapterHolder helper, Contacts.DataBean item, boolean isScrolling, int position) {
        helper.setText(R.id.contact_title, item.getNAME());
        helper.setText(R.id.patientsmanagement_list_tv_phone, item.getTEL_NO());
        helper.setText(R.id.patientsmanagement_list_tv_number, item.getDaojian_no());
        helper.setText(R.id.patientsmanagement_list_tv_IDcard, item.getID_NO());
        ImageView ivAvatar = helper.getView(R.id.contact_head);
        RelativeLayout catalogitem = helper.getView(R.id.contact_type_item);
        TextView catalog = helper.getView(R.id.contact_catalog);

        // Row 0 always shows its letter. A later row shows one only when its first char differs
        // from the row above, so initials A, A, B give headers on rows 0 and 2. This yields one
        // header per letter only when equal initials are adjacent.
        if (position == 0) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText("" + item.getFirstChar());
            catalogitem.setVisibility(View.VISIBLE);
        } else {
            // The row above is read from the rows shown, which a search may have filtered.
            DataBean prevItem = getItem(position - 1);
            if (item.getFirstChar() != prevItem.getFirstChar()) {
                catalog.setVisibility(View.VISIBLE);
                catalog.setText("" + item.getFirstChar());
                catalogitem.setVisibility(View.VISIBLE);
            } else {
                catalog.setVisibility(View.GONE);
                catalogitem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the numeric value of the row's first char.
        return getItem(position).getFirstChar();
    }


    public int getPositionForSection(int section) {
        // Linear scan that returns the first shown row whose first char equals section, or -1 when
        // none does. The fragment treats -1 as "leave the scroll position alone".
        for (int i = 0; i < getCount(); i++) {
            DataBean data = getItem(i);
            if (data.getFirstChar() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
