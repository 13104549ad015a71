package com.bririrex.android.qrcode.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bririrex.android.qrcode.app.dao.ScanBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Keeps a fixed list of scan beans and publishes both the selected bean and the whole list after
 * every selection.
 */
public final class ScanSelectionViewModel extends ViewModel {

    public final ArrayList<ScanBean> scanBeans;
    public final MutableLiveData<List<ScanBean>> beansState;
    public final MutableLiveData<ScanBean> selectedItem;

    {
        // Order of insertion defines the index used by selectItem: 0 to 7 are the single-value
        // beans 10000 to 80000, 8 to 12 are the 90000 entries with sub-values 90001 to 90005.
        scanBeans = new ArrayList<>();
        ScanBean type10000 = new ScanBean(10000);
        scanBeans.add(type10000);
        ScanBean type20000 = new ScanBean(20000);
        scanBeans.add(type20000);
        ScanBean type30000 = new ScanBean(30000);
        scanBeans.add(type30000);
        ScanBean type40000 = new ScanBean(40000);
        scanBeans.add(type40000);
        ScanBean type50000 = new ScanBean(50000);
        scanBeans.add(type50000);
        ScanBean type60000 = new ScanBean(60000);
        scanBeans.add(type60000);
        ScanBean type70000 = new ScanBean(70000);
        scanBeans.add(type70000);
        ScanBean type80000 = new ScanBean(80000);
        scanBeans.add(type80000);
        // The five beans from here on share the first value 90000 and differ only by their second
        // value.
        ScanBean sub90001 = new ScanBean(90000, 90001);
        scanBeans.add(sub90001);
        ScanBean sub90002 = new ScanBean(90000, 90002);
        scanBeans.add(sub90002);
        ScanBean sub90003 = new ScanBean(90000, 90003);
        scanBeans.add(sub90003);
        ScanBean sub90004 = new ScanBean(90000, 90004);
        scanBeans.add(sub90004);
        ScanBean sub90005 = new ScanBean(90000, 90005);
        scanBeans.add(sub90005);
    }

    {
        beansState = new MutableLiveData<>();
        selectedItem = new MutableLiveData<>();
    }

    public ScanSelectionViewModel() {
    }

    /**
     * index must be between 0 and 12; any other value marks no bean as selected during the loop
     * and then makes scanBeans.get throw IndexOutOfBoundsException.
     */
    public final void selectItem(int index) {
        int position = 0;
        for (Object item : scanBeans) {
            // index overflow guard
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ScanBean) item).setSelect(position == index);
            position++;
        }
        // The selected bean is published before the list, so observers of the list already see the
        // new selection state.
        selectedItem.setValue(scanBeans.get(index));
        // The same list instance is posted each time, so observers receive the mutated list rather
        // than a copy.
        beansState.setValue(scanBeans);
    }
}
