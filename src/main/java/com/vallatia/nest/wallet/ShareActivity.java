/*
 * Shows a language-specific share image and shares it. initViews binds the layout, makes the title
 * bar's back arrow close the screen, and picks the Chinese or English drawable from the current
 * language type. The share button decodes the matching drawable into a bitmap and hands it to
 * ShareUtil.
 */
package com.vallatia.nest.wallet;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.vallatia.common.utils.language.MultiLanguageUtil;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.custom.TitlebarView;
import com.vallatia.nest.databinding.ActivityShareBinding;
import com.vallatia.nest.utils.ShareUtil;

public class ShareActivity extends BaseActivity {
    private ActivityShareBinding binding;
    /**
     * Holds the bitmap from the latest share tap; each tap replaces it with a fresh decode.
     */
    private Bitmap bitmap;

    @Override
    protected void initViews() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_share);
        binding.titlebar.showLeftDrawable();
        binding.titlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Only the back arrow acts; both right-side callbacks are left empty.
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });

        // language type 2 is Chinese
        if (MultiLanguageUtil.getInstance().getLanguageType()==2){
            binding.ivPic.setImageResource(R.drawable.nest_share_cn);
        }else {
            binding.ivPic.setImageResource(R.drawable.nest_share_en);
        }

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Language is read again at tap time, so the shared image follows the language in
                // effect then, not when the screen opened.
                if (MultiLanguageUtil.getInstance().getLanguageType()==2){
                     bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.nest_share_cn);
                }else {
                     bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.nest_share_en);
                }
                ShareUtil.shareContract(ShareActivity.this,bitmap);
            }
        });
    }

    /**
     * Left empty; all of the screen's content is set in initViews.
     */
    @Override
    protected void initData() {

    }
}
