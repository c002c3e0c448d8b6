/*
 * Shows a bottom sheet listing a fixed set of languages by their own names. Tapping a row passes
 * that row's Locale to the registered listener and closes the sheet. The language table is static
 * and insertion-ordered, so rows appear in the order they are put. Each row reads the listener
 * field only when clicked, so setListener can be called before or after show.
 */
package com.zaldanor.android.picturexx.settings.dialog;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zaldanor.android.picturexx.settings.R;
import com.zaldanor.android.picturexx.settings.databinding.DialogSelectLanguageBinding;
import com.zaldanor.base.widget.SettingItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SelectLanguageDialog {
    /**
     * LinkedHashMap keeps the put order below as the row order. Putting an equal Locale again
     * would replace its name but keep its first position.
     */
    private static Map<Locale, String> dataMap = new LinkedHashMap<>();

    static {
        dataMap.put(new Locale("de","DE"), "Deutsch");
        dataMap.put(Locale.US, "English");
        dataMap.put(new Locale("es","ES"), "Espa\u00f1ol");
        dataMap.put(Locale.FRANCE, "Fran\u00e7ais");
        dataMap.put(Locale.ITALY, "Italiano");
        dataMap.put(new Locale("nl","NL"), "Nederlands");
        dataMap.put(new Locale("pt","PT"), "Portugu\u00eas");
        dataMap.put(new Locale("ru","RU"), "P\u0443\u0441\u0441\u043a\u0438\u0439");
        dataMap.put(Locale.KOREA, "\ud55c\uad6d\uc5b4");
        dataMap.put(new Locale("ar","AE"), "\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        dataMap.put(new Locale("ja","JP"), "\u65e5\u672c\u8a9e");
        // Locale.TRADITIONAL_CHINESE is zh_TW and Locale.SIMPLIFIED_CHINESE is zh_CN, so the two
        // entries are distinct keys.
        dataMap.put(Locale.TRADITIONAL_CHINESE, "\u7e41\u9ad4\u4e2d\u6587");
        dataMap.put(Locale.SIMPLIFIED_CHINESE, "\u7b80\u4f53\u4e2d\u6587");
    }

    private OnLanguageClickListener listener;

    public interface OnLanguageClickListener {
        void onLocaleClick(Locale locale);
    }

    /**
     * Returns this so setListener can be chained straight into show.
     */
    public SelectLanguageDialog setListener(OnLanguageClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call builds a new dialog and new rows, so showing twice creates two independent sheets.
     */
    public void show(FragmentActivity activity) {
        // Logs the current default locale as language_country, for example "en_US".
        Log.d("SelectLanguageDialog",
                Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        DialogSelectLanguageBinding binding = DataBindingUtil
                .inflate(activity.getLayoutInflater(), R.layout.dialog_select_language, null,
                        false);
        for (Map.Entry<Locale, String> entry : dataMap.entrySet()) {
            SettingItem item = new SettingItem(activity);
            item.setTitle(entry.getValue());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap only closes the sheet.
                    if (listener != null) {
                        listener.onLocaleClick(entry.getKey());
                    }
                    // Dismissal comes after the callback, so the listener runs while the sheet is
                    // still showing.
                    dialog.dismiss();
                }
            });
            // Rows are appended to llRoot in map order, giving one SettingItem per entry.
            binding.llRoot.addView(item);
        }
        // Content is set only after all rows are added, so the sheet opens already filled.
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
