/*
 * Keeps a fixed list of thirteen ScanBean items and lets one be chosen by position. selectItem
 * sets each item's select flag, then publishes the chosen item and the whole list through two
 * LiveData fields.
 */
package com.bririrex.android.qrcode.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bririrex.android.qrcode.app.dao.ScanBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScanSelectionViewModel extends ViewModel {

    public final ArrayList<ScanBean> scanBeans;
    public final MutableLiveData<List<ScanBean>> beansState;
    public final MutableLiveData<ScanBean> selectedItem;

    {
        // Eight beans take one number. Five share 90000 with a second number from 90001 to 90005.
        // List order is the index that selectItem uses.
        scanBeans = new ArrayList<>();
        scanBeans.add(new ScanBean(10000));
        scanBeans.add(new ScanBean(20000));
        scanBeans.add(new ScanBean(30000));
        scanBeans.add(new ScanBean(40000));
        scanBeans.add(new ScanBean(50000));
        scanBeans.add(new ScanBean(60000));
        scanBeans.add(new ScanBean(70000));
        scanBeans.add(new ScanBean(80000));
        scanBeans.add(new ScanBean(90000, 90001));
        scanBeans.add(new ScanBean(90000, 90002));
        scanBeans.add(new ScanBean(90000, 90003));
        scanBeans.add(new ScanBean(90000, 90004));
        scanBeans.add(new ScanBean(90000, 90005));
    }

    {
        beansState = new MutableLiveData<>();
        selectedItem = new MutableLiveData<>();
    }

    public ScanSelectionViewModel() {
    }

    /**
     * Example: index 2 selects the third bean and clears the rest. An index outside 0 to 12 clears
     * every flag, then get throws IndexOutOfBoundsException before anything is published.
     */
    public final void selectItem(int index) {
        int position = 0;
        for (ScanBean item : scanBeans) {
            // index overflow guard
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            item.setSelect(position == index);
            position++;
        }
        // setValue must run on the main thread.
        selectedItem.setValue(scanBeans.get(index));
        beansState.setValue(scanBeans);
    }
}
