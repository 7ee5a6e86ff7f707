/*
 * Collects a product code in a text field and returns it to the activity that started this one.
 * Done trims the text and rejects an empty value with an inline error on the field. Otherwise it
 * finishes with RESULT_OK and the code under SCAN_RESULT. The back arrow finishes without calling
 * setResult, so the caller receives RESULT_CANCELED.
 */
package com.galnevel.warehouse_package.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.Utility;

/**
 * The product code scanner. The camera is a device this build can't have, so the code is typed in;
 * Done hands it back as the result (extra SCAN_RESULT), back returns nothing.
 */
public class ScannerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The request code a caller can use when starting this screen for a result; this class never
     * reads it.
     */
    public static final int SCANNER_ACTIVITY_REQUEST_CODE = 101;
    /**
     * The extra key under which the trimmed code is returned.
     */
    public static final String SCAN_RESULT = "scan_result";

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.edt_scan_code)
    EditText edtScanCode;
    @BindView(R.id.btn_scan_done)
    Button btnScanDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        Utility.setAppFont(layoutParent);
        tvToolbarTitle.setText("Scan");
        // The cart icon is hidden on this screen, and the title is fixed.
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        btnScanDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow and Done get this listener, so any other id here is the Done button.
        if (view.getId() == R.id.img_nav_back) {
            finish();
            return;
        }
        // Trimming makes a code of only spaces count as empty, and "  123 " is returned as "123".
        String code = edtScanCode.getText().toString().trim();
        if (code.isEmpty()) {
            edtScanCode.setError("Enter the product's code.");
            return;
        }
        // The result is set before finish so the caller's onActivityResult sees RESULT_OK and the
        // code.
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, code));
        finish();
    }
}
