/*
 * Shows a confirmation dialog for a delete and reports a yes answer to the hosting activity.
 * onCreateView inflates the layout, binds the views, and fills the message and optional icon from
 * the arguments bundle. Yes casts the activity to ProfileDeleteListner, passes true with the
 * stored list position, then dismisses. No only dismisses, so the activity is never told about a
 * refusal. Arguments must be set before the dialog is shown, because every lookup reads
 * getArguments() directly.
 */
package com.galnevel.warehouse_package.Profile;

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

public class DialogueDeleteprofile extends DialogFragment {
    /**
     * Argument keys: the message text, the list position passed back on yes, and a drawable
     * resource id for the icon.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_delete_confirm, container);
        ButterKnife.bind(this, view);
        Utility.setAppFont(root_layout);

        // Without DELETE_CONTENT the text view keeps whatever text the layout gives it.
        if (getArguments().containsKey(DELETE_CONTENT)) {
            tvDeleteText.setText(getArguments().getString(DELETE_CONTENT));
        }
        // GONE rather than INVISIBLE, so a dialog without an icon leaves no empty space for it.
        if (getArguments().containsKey(IMAGE_DRAWABLE))
            imgType.setImageResource(getArguments().getInt(IMAGE_DRAWABLE));
        else
            imgType.setVisibility(View.GONE);
        // Any exception from theming the no button is ignored, leaving its layout background, and
        // the dialog is still built.
        try {
            Utility.setBtnBackroundColorToTheme(btnNo);
        } catch (Exception e) {
        }
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement ProfileDeleteListner, or this cast throws when
                // yes is tapped.
                ProfileDeleteListner listner = (ProfileDeleteListner) getActivity();
                // A missing position is reported as 0, which a caller cannot tell apart from a
                // real first item.
                if (getArguments().containsKey(LIST_POSITION))
                    listner.onProfileDelete(true, getArguments().getInt(LIST_POSITION));
                else
                    listner.onProfileDelete(true, 0);
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dropping the title bar here works because onCreateView runs before the dialog's content
        // is set, and requestFeature must come before that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }
    /**
     * Callback the hosting activity implements; status is always true from this dialog.
     */
    public interface ProfileDeleteListner {
        public void onProfileDelete(boolean status, int position);
    }

}
