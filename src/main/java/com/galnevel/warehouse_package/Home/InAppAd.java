/*
 * Displays the image of one ad record that arrives in the starting intent, fetched with Glide, and
 * keeps the screen open until that image is tapped.
 */
package com.galnevel.warehouse_package.Home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Pojo.Response.StoreGetHome.InAppAdsList;

// Shows the ad passed as "add"; a tap closes it.
public class InAppAd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_ad);
        InAppAdsList add = (InAppAdsList) getIntent().getSerializableExtra("add");
        ImageView imgAdd = findViewById(R.id.img_add);
        // Without the extra, the image view stays blank, but tapping it still closes the screen.
        if (add != null) {
            Glide.with(this).load(add.getAdImage()).into(imgAdd);
        }
        imgAdd.setOnClickListener(v -> finish());
    }
}
