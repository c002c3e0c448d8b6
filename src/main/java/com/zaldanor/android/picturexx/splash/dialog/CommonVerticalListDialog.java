/*
 * Shows a floating dialog with a vertical stack of tappable text rows built in code from a string
 * array, and reports the tapped row's index to a listener before closing. Callers chain setItems
 * and setOnItemClickListener on a new instance before it is shown, because onCreateDialog reads
 * the stored items once and the row click handlers read the listener later.
 * buildCommonReportDialog wraps this for a fixed four-row report menu and turns the row index into
 * a ReportReasonType value.
 */
package com.zaldanor.android.picturexx.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommonVerticalListDialogBinding;
import com.mirivex.generatedAPI.api.enums.ReportReasonType;

import java.util.ArrayList;
import java.util.List;

public class CommonVerticalListDialog extends DialogFragment {
    private FragmentCommonVerticalListDialogBinding binding;
    /**
     * Rows to draw. setItems appends to this list, so calling it twice shows both arrays in order.
     * It must run before onCreateDialog, since initView reads the list only once.
     */
    private List<ItemModel> itemModels = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The binding must exist before initView runs, because that
        // method adds every row into binding.llContainer.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_common_vertical_list_dialog, null, false);

        Dialog dialog = new Dialog(getActivity(),
                R.style.dialog_floating_border);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());

        initView();

        return dialog;
    }

    private void initView(){
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp values scaled to pixels and truncated. At density 2.0 a row is 120 px and a
        // divider 2 px; at 2.75 a row is 165 px and a divider still 2 px.
        int itemHeight = (int) (60 * density);
        int dividerHeight = (int) (1 * density);

        for(int i=0;i<itemModels.size();i++){
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight));
            int marginPadding = (int) (15 * density);
            layoutParams.setMarginStart(marginPadding);
            layoutParams.setMarginEnd(marginPadding);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(15f);
            textView.setTextColor(getResources().getColor(R.color.Grey2C2C2C));
            textView.setText(itemModels.get(i).text);
            // Copy of the loop index, because the anonymous listener can only capture an
            // effectively final local.
            final int itemIndex = i;
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing and the dialog stays open. With
                    // one, the callback runs first and dismiss follows.
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClicked(CommonVerticalListDialog.this, itemIndex);
                        dismiss();
                    }
                }
            });

            binding.llContainer.addView(textView);

            // A divider goes only between rows, so n rows get n - 1 dividers, which is the count
            // the height formula below assumes.
            if(i< itemModels.size()-1){
                View view = new View(getActivity());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
                view.setBackgroundColor(getResources().getColor(R.color.Grey));
                binding.llContainer.addView(view);
            }
        }

        // Fixes the background height to the sum of rows and dividers. For example, four rows at
        // density 2.0 give 4*120 + 3*2 = 486 px.
        binding.layoutBackgroundContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemModels.size()*itemHeight+(itemModels.size()-1)*dividerHeight));
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Appends one ItemModel per string in array order, and that order is the index later passed to
     * onItemClicked.
     */
    public CommonVerticalListDialog setItems(String[] items){
        for(String item : items){
            itemModels.add(new ItemModel(item));
        }
        return this;
    }

    public CommonVerticalListDialog setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(DialogFragment dialog, int itemIndex);
    }

    private class ItemModel{
        String text;

        ItemModel(String text) {
            this.text = text;
        }
    }

    public interface OnReportItemClickListener {
        void onItemClicked(DialogFragment dialog, String title, int code);
    }

    /**
     * Builds the report menu from four string resources. The tapped index picks both the reason
     * code and the title passed back.
     */
    public static CommonVerticalListDialog buildCommonReportDialog(Context context, final OnReportItemClickListener onItemClickListener){
        final String[] titles = {context.getString(R.string.report_alert_text_spam_iamge),
                context.getString(R.string.report_alert_text_misidentification),
                context.getString(R.string.report_alert_text_content_error),
                context.getString(R.string.report_alert_text_others)};

        CommonVerticalListDialog dialog = new CommonVerticalListDialog().setItems(titles)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClicked(DialogFragment dialog, int itemIndex) {
                        // The inner listener is always set, so even with a null outer listener a
                        // tap still dismisses the dialog, just without reporting anything.
                        if(onItemClickListener == null){
                            return;
                        }
                        // Index 3, the last row, falls through to TypeOthers. Indexes 0 to 2 map
                        // to the first three titles in order.
                        int type = ReportReasonType.TypeOthers.value;
                        if(itemIndex == 0){
                            type = ReportReasonType.TypeSpamImage.value;
                        }
                        else if(itemIndex == 1){
                            type = ReportReasonType.TypeMisidentification.value;
                        }
                        else if(itemIndex == 2){
                            type = ReportReasonType.TypeContentError.value;
                        }

                        onItemClickListener.onItemClicked(dialog, titles[itemIndex], type);
                    }
                });
        return dialog;
    }
}
