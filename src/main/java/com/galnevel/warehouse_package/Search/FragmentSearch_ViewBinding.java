/*
 * Binds the four search-screen views into a FragmentSearch by id and clears them again.
 * findRequiredViewAsType looks each view up in the given root and casts it to the listed type.
 */
package com.galnevel.warehouse_package.Search;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.CustomAutoCompleteTextView;

public class FragmentSearch_ViewBinding implements Unbinder {
    private FragmentSearch target;

    public FragmentSearch_ViewBinding(FragmentSearch target, View source) {
        this.target = target;

        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomAutoCompleteTextView.class);
        target.imgScanCamera = Utils.findRequiredViewAsType(source, R.id.img_scan_camera, "field 'imgScanCamera'", ImageView.class);
        target.subCatRecyclerView = Utils.findRequiredViewAsType(source, R.id.subCatRecyclerView, "field 'subCatRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentSearch target = this.target;
        // unbind works only once; a second call throws because the target was set to null the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.searchRecyclerView = null;
        target.edtSearch = null;
        target.imgScanCamera = null;
        target.subCatRecyclerView = null;
    }
}
