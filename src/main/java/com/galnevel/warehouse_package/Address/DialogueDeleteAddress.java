/*
 * A confirmation dialog: it inflates its layout, fills the message and an optional icon from its
 * arguments, and gives Yes and No their actions. Yes calls the host activity's onDelete with true
 * and the list position it was given, then dismisses; No only dismisses. The arguments must be set
 * before the dialog is shown, and the host activity must implement DeleteListner.
 */
package com.galnevel.warehouse_package.Address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.Utility.Utility;

/**
 * Asks Yes/No with the given text and icon; Yes tells the host activity (a DeleteListner).
 */
public class DialogueDeleteAddress extends DialogFragment {
    /**
     * These are the argument keys: the message text, the list row the deletion is for (read as 0
     * when absent), and an optional drawable resource id for the icon.
     */
    public static final String DELETE_CONTENT = "delete_content";
    public static final String LIST_POSITION = "position";
    public static final String IMAGE_DRAWABLE = "image_drawable";
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_delete_confirm, container);
        ButterKnife.bind(this, view);
        Utility.setAppFont(root_layout);
        // Held in a final local so the Yes listener can read the position when tapped; arguments
        // are required, as the next line reads them directly.
        final Bundle args = getArguments();
        tvDeleteText.setText(args.getString(DELETE_CONTENT));
        // Without an icon id the image is set to GONE, so it takes no space in the layout.
        if (args.containsKey(IMAGE_DRAWABLE))
            imgType.setImageResource(args.getInt(IMAGE_DRAWABLE));
        else
            imgType.setVisibility(View.GONE);
        Utility.setBtnBackroundColorToTheme(btnNo);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeleteListner) getActivity()).onDelete(true, args.getInt(LIST_POSITION, 0));
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    public interface DeleteListner {
        void onDelete(boolean isNetwork, int position);
    }
}
